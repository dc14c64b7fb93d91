/*
 * Builds one data-access object over a shared database instance, chosen by an index fixed at
 * construction. Each call to invoke constructs a new DAO bound to the same database, so a holder
 * of this ClickAction gets a DAO only when it asks for one. Indexes 0 through 11 map to specific
 * DAO classes, and every other value falls through to the unrecognized SMS DAO.
 */
package app.database.migrations;

import com.mirelio.drarino.data.database.DrarinoDatabase_Impl;
import com.mirelio.drarino.data.database.dao.AccountBalanceDao_Impl;
import com.mirelio.drarino.data.database.dao.BudgetDao_Impl;
import com.mirelio.drarino.data.database.dao.CardDao_Impl;
import com.mirelio.drarino.data.database.dao.CategoryDao_Impl;
import com.mirelio.drarino.data.database.dao.ChatDao_Impl;
import com.mirelio.drarino.data.database.dao.ExchangeRateDao_Impl;
import com.mirelio.drarino.data.database.dao.MerchantMappingDao_Impl;
import com.mirelio.drarino.data.database.dao.RuleApplicationDao_Impl;
import com.mirelio.drarino.data.database.dao.RuleDao_Impl;
import com.mirelio.drarino.data.database.dao.SubcategoryDao_Impl;
import com.mirelio.drarino.data.database.dao.SubscriptionDao_Impl;
import com.mirelio.drarino.data.database.dao.TransactionDao_Impl;
import com.mirelio.drarino.data.database.dao.UnrecognizedSmsDao_Impl;

import app.functions.ClickAction;

public final class DaoProvider implements ClickAction {
   public final int index;
   public final DrarinoDatabase_Impl database;

   /**
    * The index is stored as given, with no range check, so any int is accepted here and resolved
    * only when invoke runs.
    */
   public DaoProvider(DrarinoDatabase_Impl database, int index) {
      this.index = index;
      this.database = database;
   }

   @Override
   public final Object invoke() {
      Object dao;
      // The index selects the DAO kind. For example, a provider built with index 6 returns a
      // BudgetDao_Impl. Nothing is cached, so two calls give two separate instances.
      switch (this.index) {
         case 0:
            dao = new TransactionDao_Impl(this.database);
            break;
         case 1:
            dao = new CardDao_Impl(this.database);
            break;
         case 2:
            dao = new RuleDao_Impl(this.database);
            break;
         case 3:
            dao = new RuleApplicationDao_Impl(this.database);
            break;
         case 4:
            dao = new ExchangeRateDao_Impl(this.database);
            break;
         case 5:
            dao = new SubcategoryDao_Impl(this.database);
            break;
         case 6:
            dao = new BudgetDao_Impl(this.database);
            break;
         case 7:
            dao = new SubscriptionDao_Impl(this.database);
            break;
         case 8:
            dao = new ChatDao_Impl(this.database);
            break;
         case 9:
            dao = new MerchantMappingDao_Impl(this.database);
            break;
         case 10:
            dao = new CategoryDao_Impl(this.database);
            break;
         case 11:
            dao = new AccountBalanceDao_Impl(this.database);
            break;
         // Any index outside 0 to 11, negative ones included, lands here and yields the
         // unrecognized SMS DAO rather than failing.
         default:
            dao = new UnrecognizedSmsDao_Impl(this.database);
      }

      return dao;
   }
}
