/*
 * Value object describing an icon by numeric id, name, category and drawable resource id, with
 * equality and hashing over all four fields.
 */
package app.drarino.coroutine;

import androidx.compose.foundation.gestures.g_2;

public final class IconItem {
   public final int id;
   public final String name;
   public final String category;
   public final int resourceId;

   public IconItem(String name, String category, int id, int resourceId) {
      this.id = id;
      this.name = name;
      this.category = category;
      this.resourceId = resourceId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof IconItem) {
            IconItem item = (IconItem)other;
            // Equality needs all four fields to match. The name and category strings are compared
            // by content, not identity.
            if (this.id == item.id && this.name.equals(item.name) && this.category.equals(item.category) && this.resourceId == item.resourceId) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, so equal items always produce the same
      // hash.
      return Integer.hashCode(this.resourceId) + g_2.b(g_2.b(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.category);
   }

   @Override
   public final String toString() {
      return "IconItem(id=" + this.id + ", name=" + this.name + ", category=" + this.category + ", resourceId=" + this.resourceId + ")";
   }
}
