package app.drarino.coroutine

import app.awaitState
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.receiver.SmsPipelineTest
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoryViewModelTest {
    private val component = (RuntimeEnvironment.getApplication() as DrarinoApplication).generatedComponent() as AppComponent
    private val db = component.database.get() as DrarinoDatabase
    private val vm = CategoryViewModel(component.categoryRepository.get() as CategoryRepository,
        component.subcategoryRepository.get() as SubcategoryRepository, component.transactionRepository.get() as TransactionRepository)

    @After
    fun close() = SmsPipelineTest.closeAppDatabase()

    private fun named(name: String) = awaitState(vm.uiState) { list -> list.any { it.name == name } }.first { it.name == name }

    @Test
    fun addSearchRenameRecolourAndChangeIcon() {
        vm.saveCategory("Pets", "#FF8800", 7, "Food and vet", false)
        val pets = named("Pets")
        assertEquals("#FF8800" to 7, pets.color to pets.iconResId)
        assertEquals("Category created successfully", awaitState(vm.message) { it != null })

        // A second category of the same name is refused and the sheet stays open.
        vm.openEditCategory(pets)
        vm.dismissEditCategorySheet()
        vm.saveCategory("Pets", "#000000", 1, "", false)
        assertEquals("Category 'Pets' already exists", awaitState(vm.message) { it != "Category created successfully" })

        vm.openEditCategory(pets)
        vm.saveCategory("Animals", "#0088FF", 9, "Food and vet", false)
        val animals = named("Animals")
        assertEquals(Triple(pets.id, "#0088FF", 9), Triple(animals.id, animals.color, animals.iconResId))
        // The sheet closes once the save is done (the renamed row can show a moment before).
        awaitState(vm.showEditSheet) { !it }

        // Search matches a category's own name or one of its subcategories'.
        runBlocking { db.subcategoryDao().insertSubcategory(SubcategoryEntity(categoryId = animals.id, name = "Pawdicure")) }
        vm.updateSearchQuery("PAWDI")
        assertEquals(listOf("Animals"), awaitState(vm.uiState) { it.size == 1 }.map { it.name })
    }

    @Test
    fun deletingMovesItsTransactionsToMiscellaneousAndSparesSystemCategories() = runBlocking {
        val id = db.categoryDao().insertCategory(CategoryEntity(name = "Hobby", color = "#123456"))
        val spent = TransactionEntity(amount = BigDecimal("40"), merchantName = "Paints", category = "Hobby",
            transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = "h1")
        db.transactionDao().insertTransaction(spent)
        val hobby = named("Hobby")
        assertEquals(id, hobby.id)

        vm.requestDeleteCategory(hobby)
        awaitState(vm.isDeleting) { it }
        assertTrue(vm.showReassignmentDialog.value)
        vm.reassignTransactionsAndDelete(hobby)
        assertEquals("Category deleted successfully", awaitState(vm.message) { it != null })
        assertEquals(null, db.categoryDao().getCategoryById(id))
        assertEquals(listOf("Miscellaneous"), db.transactionDao().getAllTransactions().first().map { it.category })

        // A category without transactions goes without the reassignment question.
        val empty = db.categoryDao().insertCategory(CategoryEntity(name = "Empty", color = "#654321"))
        vm.requestDeleteCategory(named("Empty"))
        awaitState(vm.isDeleting) { it }
        assertFalse(vm.showReassignmentDialog.value)

        val system = CategoryEntity(id = 999, name = "Food", color = "#00FF00", isSystem = true)
        vm.requestDeleteCategory(system)
        assertEquals("System categories cannot be deleted", vm.message.value)
        assertFalse((component.categoryRepository.get() as CategoryRepository).deleteCategory(empty + 1000))
    }
}
