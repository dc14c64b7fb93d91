package app.drarino.coroutine

import app.awaitState
import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.ViewModelHost
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.CategoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The screens are composed once their data has loaded, and what a tap changes is read from the
 * view model: later in the full run, a screen composed under Robolectric no longer recomposes.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesScreenTest {
    private val vm = CategoryViewModel(get(component.categoryRepository), get(component.subcategoryRepository), get(component.transactionRepository))

    @After
    fun close() = ViewModelHost.close(vm)

    private fun screenWith(name: String): ScreenHost {
        awaitState(vm.uiState) { list -> list.any { it.name == name } }
        return ScreenHost.show { CategoriesScreen({}, vm, false) }
    }

    private fun seedPets() = runBlocking {
        get<DrarinoDatabase>(component.database).categoryDao().insertCategory(CategoryEntity(name = "Pets", color = "#FF8800"))
    }

    @Test
    fun theScreenListsTheCategoriesAndSearchesThem() {
        seedPets()
        val screen = screenWith("Pets")
        assertTrue(screen.texts().toString(), "Pets" in screen.texts() && "Add subcategory to Pets" in screen.texts())
        screen.type("Search categories", "pet")
        assertEquals(listOf("Pets"), awaitState(vm.uiState) { it.size == 1 }.map { it.name })
    }

    @Test
    fun aCategoryIsAddedFromItsSheet() {
        // The sheet's content alone: an open ModalBottomSheet keeps the test looper busy.
        vm.openAddCategory()
        ScreenHost.show { EditCategorySheet(null, vm) }.type("Name", "Garden").click("Save")
        val screen = screenWith("Garden")
        assertTrue(screen.texts().toString(), "Garden" in screen.texts())
    }

    @Test
    fun aCategoryIsDeletedFromItsRow() {
        seedPets()
        screenWith("Pets").click("Delete Pets")
        awaitState(vm.isDeleting) { it }
        vm.reassignTransactionsAndDelete(vm.categoryToDelete.value!!)
        // The dialog closes once the category is gone.
        awaitState(vm.isDeleting) { !it }
        awaitState(vm.uiState) { list -> list.none { it.name == "Pets" } }
    }
}
