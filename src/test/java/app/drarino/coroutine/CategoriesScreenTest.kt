package app.drarino.coroutine

import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.ViewModelHost
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.ViewModelHost.until
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.CategoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoriesScreenTest {
    private val vm = CategoryViewModel(get(component.categoryRepository), get(component.subcategoryRepository), get(component.transactionRepository))

    @After
    fun close() = ViewModelHost.close(vm)

    private fun screen() = ScreenHost.show { CategoriesScreen({}, vm, false) }

    @Test
    fun theScreenListsTheCategoriesAndSearchesThem() {
        runBlocking { get<DrarinoDatabase>(component.database).categoryDao().insertCategory(CategoryEntity(name = "Pets", color = "#FF8800")) }
        val screen = screen()
        until { "Pets" in screen.settle().texts() }
        screen.type("Search categories", "pet")
        assertTrue(screen.texts().toString(), "Pets" in screen.texts() && "Add subcategory to Pets" in screen.texts())
    }

    @Test
    fun aCategoryIsAddedFromItsSheet() {
        // The sheet's content alone: an open ModalBottomSheet keeps the test looper busy.
        vm.openAddCategory()
        ScreenHost.show { EditCategorySheet(null, vm) }.type("Category name", "Garden").click("Save")
        until { !vm.showEditSheet.value || vm.message.value != null }
        assertFalse(vm.message.value, vm.showEditSheet.value)
        val screen = screen()
        until { "Garden" in screen.settle().texts() }
    }

    @Test
    fun aCategoryIsDeletedFromItsRow() {
        runBlocking { get<DrarinoDatabase>(component.database).categoryDao().insertCategory(CategoryEntity(name = "Pets", color = "#FF8800")) }
        val screen = screen()
        until { "Pets" in screen.settle().texts() }
        screen.click("Delete Pets")
        assertTrue(vm.isDeleting.value)
        vm.reassignTransactionsAndDelete(vm.categoryToDelete.value!!)
        until { "Pets" !in screen.settle().texts() }
        assertFalse(vm.isDeleting.value)
    }
}
