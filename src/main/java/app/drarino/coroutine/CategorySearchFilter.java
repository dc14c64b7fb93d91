/*
 * A suspending filter over a category list, a map from id to subcategories and a query string; it
 * finishes without suspending. invoke creates a fresh instance for each call, copies the three
 * inputs into its fields and runs invokeSuspend at once, so no state carries over between calls.
 */
package app.drarino.coroutine;

import com.mirelio.drarino.data.database.entity.CategoryEntity;
import com.mirelio.drarino.data.database.entity.SubcategoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CategorySearchFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public List items;
    public Map subcategoriesByCategory;
    public String query;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arity 4 matches the four invoke arguments, the last of which is the continuation.
        CategorySearchFilter filter = new CategorySearchFilter(4, (kotlin.coroutines.Continuation) obj4);
        filter.items = (List) obj;
        filter.subcategoriesByCategory = (Map) obj2;
        filter.query = (String) obj3;
        return filter.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Keeps the categories whose name, or any subcategory's name, contains the query
    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable list = this.items;
        Map map = this.subcategoriesByCategory;
        String str = this.query;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before any filtering.
        kotlin.ResultKt.throwOnFailure(obj);
        // When the query is blank, the input list itself is returned, not a filtered
        // copy.
        if (kotlin.text.StringsKt.isBlank(str)) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            CategoryEntity categoryEntity = (CategoryEntity) obj2;
            // Matching ignores case, so the query "bus" matches a category named "Business".
            boolean nameMatches = kotlin.text.StringsKt.contains(categoryEntity.getName(), str, true);
            // The id is boxed as a Long for the lookup. A missing or empty list leaves
            // subcategoryMatches false, so only the name decides.
            List subcategories = (List) map.get(new Long(categoryEntity.getId()));
            boolean subcategoryMatches = false;
            if (subcategories != null && !subcategories.isEmpty()) {
                Iterator iterator = subcategories.iterator();
                // Stops at the first matching subcategory.
                while (iterator.hasNext()) {
                    if (kotlin.text.StringsKt.contains(((SubcategoryEntity) iterator.next()).getName(), str, true)) {
                        subcategoryMatches = true;
                        break;
                    }
                }
            }
            if (nameMatches || subcategoryMatches) {
                arrayList.add(obj2);
            }
        }
        // Input order is kept. If nothing matches, an empty list is returned rather than null.
        return arrayList;
    }

    public CategorySearchFilter(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
