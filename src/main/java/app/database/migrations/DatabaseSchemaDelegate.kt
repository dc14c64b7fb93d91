/*
 * Describes one SQLite schema twice through Room's RoomOpenDelegate hooks. createAllTables writes
 * it as CREATE TABLE and CREATE INDEX statements for fourteen tables plus a room_master_table row,
 * and onValidateSchema rebuilds the same layout as TableInfo objects and compares each with what
 * the open connection reports, in the same table order. Every statement goes to ArrayUtils.execSql
 * and every table read to EdgeToEdgeHelper.readTableInfo, each with the connection Room passes in,
 * so the class keeps no state beyond the database field. A column, default, index or foreign key
 * changed in one method must be changed identically in the other, and in the identity hash given
 * to the constructor.
 */
package app.database.migrations

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

import com.mirelio.drarino.data.database.DrarinoDatabase_Impl

import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import schema.column

import app.sms2.ArrayUtils

import helper.EdgeToEdgeHelper

/**
 * Room open delegate for the Drarino database: creates, drops and validates the schema.
 */
class DatabaseSchemaDelegate(
    @JvmField val database: DrarinoDatabase_Impl,
) : RoomOpenDelegate(
    45,
    "b8b8cb542a945b93b3c0a0c0b9e03f1d",
    "b40b2843ab6ca01935e3ea012d9c2ac0"
) {

    /**
     * Runs each table's CREATE TABLE followed by that table's indices, in a fixed order, and ends
     * with the master table. Every statement uses IF NOT EXISTS, so a table that is already
     * present is left untouched instead of raising an error. It is never altered either, so an
     * existing table with other columns keeps them, and only the comparison in onValidateSchema
     * shows the difference.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Amounts, balances and dates are all stored as TEXT, so SQL comparisons on them are
        // string comparisons; for example '9.50' sorts after '10.00'. The NOT NULL columns without
        // a DEFAULT (amount, merchant_name, category, transaction_type, date_time, is_recurring,
        // created_at, updated_at) must be supplied on every insert, while transaction_hash,
        // is_deleted, currency, attachments and is_sample fall back to their defaults.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `merchant_name` TEXT NOT NULL, `category` TEXT NOT NULL, `subcategory` TEXT, `transaction_type` TEXT NOT NULL, `date_time` TEXT NOT NULL, `description` TEXT, `sms_body` TEXT, `bank_name` TEXT, `sms_sender` TEXT, `account_number` TEXT, `balance_after` TEXT, `transaction_hash` TEXT NOT NULL DEFAULT '', `is_recurring` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `currency` TEXT NOT NULL DEFAULT 'INR', `from_account` TEXT, `to_account` TEXT, `billing_cycle` TEXT, `attachments` TEXT NOT NULL DEFAULT '', `is_sample` INTEGER NOT NULL DEFAULT 0)", connection)
        // Because transaction_hash defaults to '' and this index is unique, rows that omit the
        // hash all share the value '', so only one such row can exist. The second insert fails on
        // the constraint unless the caller uses a conflict strategy.
        ArrayUtils.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_transaction_hash` ON `transactions` (`transaction_hash`)", connection)
        // Subscriptions have no indices and no foreign keys, so onValidateSchema expects empty
        // sets for both. Only merchant_name, amount, state, created_at and updated_at must be
        // given on insert; currency falls back to 'INR' and is_sample to 0.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `subscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `merchant_name` TEXT NOT NULL, `amount` TEXT NOT NULL, `next_payment_date` TEXT, `state` TEXT NOT NULL, `bank_name` TEXT, `umn` TEXT, `category` TEXT, `subcategory` TEXT, `sms_body` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `currency` TEXT NOT NULL DEFAULT 'INR', `billing_cycle` TEXT, `last_paid_date` TEXT, `is_sample` INTEGER NOT NULL DEFAULT 0)", connection)
        // The primary key is a caller-supplied TEXT id rather than a generated integer, so two
        // messages with the same id collide. The column names here are camelCase, unlike every
        // other table, and the validator uses the same spelling, including the literal default
        // false for isSystemPrompt.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `isUser` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isSystemPrompt` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))", connection)
        // merchant_name is the primary key, so the table holds at most one category per exact
        // merchant string. Because it is TEXT with the default BINARY collation, 'Cafe' and 'cafe'
        // count as two different merchants.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `merchant_mappings` (`merchant_name` TEXT NOT NULL, `category` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`merchant_name`))", connection)
        // icon_res_id and description have defaults (0 and ''), but is_system, is_income and
        // display_order do not, so those three must be set on every insert. The default_* columns
        // are nullable and can be left empty.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `icon_res_id` INTEGER NOT NULL DEFAULT 0, `description` TEXT NOT NULL DEFAULT '', `is_system` INTEGER NOT NULL, `is_income` INTEGER NOT NULL, `display_order` INTEGER NOT NULL, `default_name` TEXT, `default_color` TEXT, `default_icon_res_id` INTEGER, `default_description` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)", connection)
        // Category names are unique under SQLite's default case-sensitive comparison, so 'Food'
        // and 'food' may both exist, but a second 'Food' is rejected.
        ArrayUtils.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_categories_name` ON `categories` (`name`)", connection)
        // transaction_id is a plain nullable INTEGER with no foreign key, so deleting a
        // transaction leaves this row and its transaction_id value unchanged. The flags
        // is_credit_card, is_wallet and is_sample default to 0 and color defaults to '#33B5E5'
        // when omitted.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `account_balances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon_res_id` INTEGER NOT NULL DEFAULT 0, `bank_name` TEXT NOT NULL, `account_last4` TEXT NOT NULL, `balance` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `transaction_id` INTEGER, `credit_limit` TEXT, `is_credit_card` INTEGER NOT NULL DEFAULT 0, `sms_source` TEXT, `source_type` TEXT, `created_at` TEXT NOT NULL, `currency` TEXT NOT NULL DEFAULT 'INR', `is_wallet` INTEGER NOT NULL DEFAULT 0, `color` TEXT NOT NULL DEFAULT '#33B5E5', `is_sample` INTEGER NOT NULL DEFAULT 0)", connection)
        // Permits one balance row per bank, last four digits and timestamp. For example, a second
        // row for the same bank and '1234' at the same timestamp text is rejected, while the same
        // pair at a different timestamp is accepted.
        ArrayUtils.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_balances_bank_name_account_last4_timestamp` ON `account_balances` (`bank_name`, `account_last4`, `timestamp`)", connection)
        // This index and the one on timestamp alone are non-unique lookup indices. Each must also
        // be listed in the account_balances validation, or the comparison reports a mismatch.
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_account_balances_bank_name_account_last4` ON `account_balances` (`bank_name`, `account_last4`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_account_balances_timestamp` ON `account_balances` (`timestamp`)", connection)
        // reported has no default and must be given, whereas is_deleted defaults to 0.
        // AUTOINCREMENT means an id is not handed out again after its row is deleted.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `unrecognized_sms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT NOT NULL, `sms_body` TEXT NOT NULL, `received_at` TEXT NOT NULL, `reported` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT NOT NULL)", connection)
        // The same message text from two different senders gives two distinct keys and is allowed.
        // Only an exact repeat of both sender and sms_body is rejected by this unique index.
        ArrayUtils.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_unrecognized_sms_sender_sms_body` ON `unrecognized_sms` (`sender`, `sms_body`)", connection)
        // is_active defaults to 1, unlike the is_* flags elsewhere that default to 0, so a new
        // card row counts as active unless told otherwise. account_last4, nickname and the
        // last_balance* columns are nullable.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_last4` TEXT NOT NULL, `card_type` TEXT NOT NULL, `bank_name` TEXT NOT NULL, `account_last4` TEXT, `nickname` TEXT, `is_active` INTEGER NOT NULL DEFAULT 1, `last_balance` TEXT, `last_balance_source` TEXT, `last_balance_date` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `currency` TEXT NOT NULL DEFAULT 'INR', `is_sample` INTEGER NOT NULL DEFAULT 0)", connection)
        // Cards are unique per bank and last four digits. For example, '1234' at two different
        // banks may coexist, but the same bank_name with '1234' twice is rejected. The two indices
        // that follow are non-unique.
        ArrayUtils.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_cards_bank_name_card_last4` ON `cards` (`bank_name`, `card_last4`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_cards_card_last4` ON `cards` (`card_last4`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_cards_account_last4` ON `cards` (`account_last4`)", connection)
        // Like chat_messages, the id is caller-supplied TEXT. conditions and actions are TEXT NOT
        // NULL without a default, so every rule row needs a value for both, and is_active and
        // is_system_template must also be set explicitly.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `transaction_rules` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `priority` INTEGER NOT NULL, `conditions` TEXT NOT NULL, `actions` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `is_system_template` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))", connection)
        // The composite index lists priority before is_active, and the validator declares the same
        // column order. Swapping the order on either side alone makes the two descriptions differ.
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_transaction_rules_priority_is_active` ON `transaction_rules` (`priority`, `is_active`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_transaction_rules_name` ON `transaction_rules` (`name`)", connection)
        // Both foreign keys use ON DELETE CASCADE: deleting a rule removes its rows here, and so
        // does deleting a referenced transaction. SQLite only enforces this when foreign_keys is
        // on for the connection, which onOpen switches on. transaction_id is declared TEXT and
        // refers to the INTEGER id of transactions.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `rule_applications` (`id` TEXT NOT NULL, `rule_id` TEXT NOT NULL, `rule_name` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `fields_modified` TEXT NOT NULL, `applied_at` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`rule_id`) REFERENCES `transaction_rules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`transaction_id`) REFERENCES `transactions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_rule_applications_rule_id` ON `rule_applications` (`rule_id`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_rule_applications_transaction_id` ON `rule_applications` (`transaction_id`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_rule_applications_applied_at` ON `rule_applications` (`applied_at`)", connection)
        // Each currency pair is stored in one direction, with the timestamps held both as TEXT and
        // as INTEGER *_unix columns. The integer columns default to 0, so rows written without
        // them carry 0 there.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `exchange_rates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_currency` TEXT NOT NULL, `to_currency` TEXT NOT NULL, `rate` TEXT NOT NULL, `provider` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `updated_at_unix` INTEGER NOT NULL DEFAULT 0, `expires_at` TEXT NOT NULL, `expires_at_unix` INTEGER NOT NULL DEFAULT 0)", connection)
        // Unique per ordered pair: 'USD'→'INR' and 'INR'→'USD' are two separate rows, but a second
        // 'USD'→'INR' row is rejected. The four single-column indices after it are non-unique.
        ArrayUtils.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_exchange_rates_from_currency_to_currency` ON `exchange_rates` (`from_currency`, `to_currency`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_exchange_rates_from_currency` ON `exchange_rates` (`from_currency`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_exchange_rates_to_currency` ON `exchange_rates` (`to_currency`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_exchange_rates_updated_at` ON `exchange_rates` (`updated_at`)", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_exchange_rates_expires_at_unix` ON `exchange_rates` (`expires_at_unix`)", connection)
        // Each subcategory belongs to a category through category_id, and deleting that category
        // deletes its subcategories through the cascade, again only while foreign_keys is on.
        // icon_res_id, color and is_system have defaults.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `subcategories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon_res_id` INTEGER NOT NULL DEFAULT 0, `color` TEXT NOT NULL DEFAULT '#757575', `is_system` INTEGER NOT NULL DEFAULT 0, `default_name` TEXT, `default_icon_res_id` INTEGER, `default_color` TEXT, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_subcategories_category_id` ON `subcategories` (`category_id`)", connection)
        // Most columns have defaults, so a row only needs name, amount, year, month, created_at
        // and updated_at. start_date, end_date and account_ids default to '', period_type to
        // 'MONTHLY', track_type to 'ALL_TRANSACTIONS', budget_type to 'EXPENSE' and color to
        // '#4CAF50'.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `budgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `amount` TEXT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `currency` TEXT NOT NULL DEFAULT 'INR', `is_active` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `start_date` TEXT NOT NULL DEFAULT '', `end_date` TEXT NOT NULL DEFAULT '', `period_type` TEXT NOT NULL DEFAULT 'MONTHLY', `track_type` TEXT NOT NULL DEFAULT 'ALL_TRANSACTIONS', `budget_type` TEXT NOT NULL DEFAULT 'EXPENSE', `account_ids` TEXT NOT NULL DEFAULT '', `color` TEXT NOT NULL DEFAULT '#4CAF50', `is_sample` INTEGER NOT NULL DEFAULT 0)", connection)
        // Limits cascade away with their budget. category_name is free text with no foreign key to
        // categories, so renaming or deleting a category leaves the limit rows here unchanged.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS `budget_category_limits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `budget_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `limit_amount` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, FOREIGN KEY(`budget_id`) REFERENCES `budgets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection)
        ArrayUtils.execSql("CREATE INDEX IF NOT EXISTS `index_budget_category_limits_budget_id` ON `budget_category_limits` (`budget_id`)", connection)
        // The master table is created last and is outside both the drop list and the validation.
        // It holds a single row under a fixed id.
        ArrayUtils.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // The identity string written here is the same text as the first string passed to the
        // RoomOpenDelegate constructor. Both must change together whenever the schema changes.
        // INSERT OR REPLACE overwrites the row on a repeat run rather than failing on the fixed
        // id.
        ArrayUtils.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8b8cb542a945b93b3c0a0c0b9e03f1d')", connection)
    }

    /**
     * Drops the same fourteen tables that createAllTables creates, each with IF EXISTS, so a table
     * that is missing is skipped without error. SQLite removes each table's indices with it.
     * room_master_table is not dropped.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        ArrayUtils.execSql("DROP TABLE IF EXISTS `transactions`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `subscriptions`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `chat_messages`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `merchant_mappings`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `categories`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `account_balances`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `unrecognized_sms`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `cards`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `transaction_rules`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `rule_applications`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `exchange_rates`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `subcategories`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `budgets`", connection)
        ArrayUtils.execSql("DROP TABLE IF EXISTS `budget_category_limits`", connection)
    }

    /**
     * Nothing is seeded here, so a fresh database starts with empty tables after createAllTables.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign-key enforcement off on each new connection. Running this first
        // makes the ON DELETE CASCADE clauses of rule_applications, subcategories and
        // budget_category_limits take effect on this connection.
        ArrayUtils.execSql("PRAGMA foreign_keys = ON", connection)
        database.initInvalidationTracker(connection)
    }

    /**
     * No work is done after migrations.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Before any migration runs, the connection is passed to
        // EdgeToEdgeHelper.prepareMigration.
        EdgeToEdgeHelper.prepareMigration(connection)
    }

    // Compares the expected table layouts with those found in the database
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
            // The same five steps repeat for each of the fourteen tables. It builds a name-keyed
            // column map, a set of expected foreign keys and a set of expected indices, wraps them
            // in a TableInfo, reads the live table with EdgeToEdgeHelper.readTableInfo, and
            // compares the two with equals. The first table that differs ends validation at once,
            // so later tables are not examined.
            val _columnsTransactions: MutableMap<String, Column> = mutableMapOf()
            // In each column call the first argument is 1 only for the table's PRIMARY KEY column
            // and 0 otherwise. The text after the type copies the DEFAULT clause exactly, or is
            // null when there is none, and the last argument is true exactly when the column is
            // NOT NULL. For example, subcategory is nullable TEXT without a default, giving (0, 1,
            // "subcategory", "TEXT", null, false).
            _columnsTransactions.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsTransactions.put("amount", column(0, 1, "amount", "TEXT", null, true))
            _columnsTransactions.put("merchant_name", column(0, 1, "merchant_name", "TEXT", null, true))
            _columnsTransactions.put("category", column(0, 1, "category", "TEXT", null, true))
            _columnsTransactions.put("subcategory", column(0, 1, "subcategory", "TEXT", null, false))
            _columnsTransactions.put("transaction_type", column(0, 1, "transaction_type", "TEXT", null, true))
            _columnsTransactions.put("date_time", column(0, 1, "date_time", "TEXT", null, true))
            _columnsTransactions.put("description", column(0, 1, "description", "TEXT", null, false))
            _columnsTransactions.put("sms_body", column(0, 1, "sms_body", "TEXT", null, false))
            _columnsTransactions.put("bank_name", column(0, 1, "bank_name", "TEXT", null, false))
            _columnsTransactions.put("sms_sender", column(0, 1, "sms_sender", "TEXT", null, false))
            _columnsTransactions.put("account_number", column(0, 1, "account_number", "TEXT", null, false))
            _columnsTransactions.put("balance_after", column(0, 1, "balance_after", "TEXT", null, false))
            // The default is written as the SQL text "''", with the quotes, matching DEFAULT '' in
            // createAllTables; "0" and "'INR'" below follow the same rule.
            _columnsTransactions.put("transaction_hash", column(0, 1, "transaction_hash", "TEXT", "''", true))
            _columnsTransactions.put("is_recurring", column(0, 1, "is_recurring", "INTEGER", null, true))
            _columnsTransactions.put("is_deleted", column(0, 1, "is_deleted", "INTEGER", "0", true))
            _columnsTransactions.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsTransactions.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            _columnsTransactions.put("currency", column(0, 1, "currency", "TEXT", "'INR'", true))
            _columnsTransactions.put("from_account", column(0, 1, "from_account", "TEXT", null, false))
            _columnsTransactions.put("to_account", column(0, 1, "to_account", "TEXT", null, false))
            _columnsTransactions.put("billing_cycle", column(0, 1, "billing_cycle", "TEXT", null, false))
            _columnsTransactions.put("attachments", column(0, 1, "attachments", "TEXT", "''", true))
            _columnsTransactions.put("is_sample", column(0, 1, "is_sample", "INTEGER", "0", true))
            // An empty set states that transactions has no foreign keys. If one is added to the
            // CREATE statement, it must be added here as well.
            val _foreignKeysTransactions: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesTransactions: MutableSet<Index> = mutableSetOf()
            // The Index arguments are the name, the unique flag, the column list and one sort
            // order per column. The name must be exactly the one used in the CREATE INDEX
            // statement.
            _indicesTransactions.add(Index("index_transactions_transaction_hash", true, ArrayUtils.singletonList("transaction_hash"), ArrayUtils.singletonList("ASC")))
            val _infoTransactions: TableInfo = TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions)
            // The live description comes from the connection, so it reflects whatever an earlier
            // createAllTables or a migration actually produced.
            val _existingTransactions: TableInfo = EdgeToEdgeHelper.readTableInfo("transactions", connection)
            // On a mismatch the result is invalid, and its message puts the expected and the found
            // descriptions one under the other. Room uses that message when it reports the failed
            // schema check.
            if (!_infoTransactions.equals(_existingTransactions)) {
                return RoomOpenDelegate.ValidationResult(false, "transactions(com.mirelio.drarino.data.database.entity.TransactionEntity).\n Expected:\n" + _infoTransactions + "\n" + " Found:\n" + _existingTransactions)
            }
            val _columnsSubscriptions: MutableMap<String, Column> = mutableMapOf()
            _columnsSubscriptions.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsSubscriptions.put("merchant_name", column(0, 1, "merchant_name", "TEXT", null, true))
            _columnsSubscriptions.put("amount", column(0, 1, "amount", "TEXT", null, true))
            _columnsSubscriptions.put("next_payment_date", column(0, 1, "next_payment_date", "TEXT", null, false))
            _columnsSubscriptions.put("state", column(0, 1, "state", "TEXT", null, true))
            _columnsSubscriptions.put("bank_name", column(0, 1, "bank_name", "TEXT", null, false))
            _columnsSubscriptions.put("umn", column(0, 1, "umn", "TEXT", null, false))
            _columnsSubscriptions.put("category", column(0, 1, "category", "TEXT", null, false))
            _columnsSubscriptions.put("subcategory", column(0, 1, "subcategory", "TEXT", null, false))
            _columnsSubscriptions.put("sms_body", column(0, 1, "sms_body", "TEXT", null, false))
            _columnsSubscriptions.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsSubscriptions.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            _columnsSubscriptions.put("currency", column(0, 1, "currency", "TEXT", "'INR'", true))
            _columnsSubscriptions.put("billing_cycle", column(0, 1, "billing_cycle", "TEXT", null, false))
            _columnsSubscriptions.put("last_paid_date", column(0, 1, "last_paid_date", "TEXT", null, false))
            _columnsSubscriptions.put("is_sample", column(0, 1, "is_sample", "INTEGER", "0", true))
            val _foreignKeysSubscriptions: MutableSet<ForeignKey> = mutableSetOf()
            // No indices are expected for subscriptions, matching createAllTables, which creates
            // none for this table.
            val _indicesSubscriptions: MutableSet<Index> = mutableSetOf()
            val _infoSubscriptions: TableInfo = TableInfo("subscriptions", _columnsSubscriptions, _foreignKeysSubscriptions, _indicesSubscriptions)
            val _existingSubscriptions: TableInfo = EdgeToEdgeHelper.readTableInfo("subscriptions", connection)
            if (!_infoSubscriptions.equals(_existingSubscriptions)) {
                return RoomOpenDelegate.ValidationResult(false, "subscriptions(com.mirelio.drarino.data.database.entity.SubscriptionEntity).\n Expected:\n" + _infoSubscriptions + "\n" + " Found:\n" + _existingSubscriptions)
            }
            val _columnsChatMessages: MutableMap<String, Column> = mutableMapOf()
            // Primary-key flag 1 on a TEXT column, matching PRIMARY KEY(`id`) in createAllTables.
            _columnsChatMessages.put("id", column(1, 1, "id", "TEXT", null, true))
            _columnsChatMessages.put("message", column(0, 1, "message", "TEXT", null, true))
            _columnsChatMessages.put("isUser", column(0, 1, "isUser", "INTEGER", null, true))
            _columnsChatMessages.put("timestamp", column(0, 1, "timestamp", "INTEGER", null, true))
            // The expected default is the literal text "false", copied from DEFAULT false in the
            // CREATE statement, not "0".
            _columnsChatMessages.put("isSystemPrompt", column(0, 1, "isSystemPrompt", "INTEGER", "false", true))
            val _foreignKeysChatMessages: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesChatMessages: MutableSet<Index> = mutableSetOf()
            val _infoChatMessages: TableInfo = TableInfo("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages)
            val _existingChatMessages: TableInfo = EdgeToEdgeHelper.readTableInfo("chat_messages", connection)
            if (!_infoChatMessages.equals(_existingChatMessages)) {
                return RoomOpenDelegate.ValidationResult(false, "chat_messages(com.mirelio.drarino.data.database.entity.ChatMessage).\n Expected:\n" + _infoChatMessages + "\n" + " Found:\n" + _existingChatMessages)
            }
            val _columnsMerchantMappings: MutableMap<String, Column> = mutableMapOf()
            // merchant_name takes the primary-key position here because it is the table's key.
            _columnsMerchantMappings.put("merchant_name", column(1, 1, "merchant_name", "TEXT", null, true))
            _columnsMerchantMappings.put("category", column(0, 1, "category", "TEXT", null, true))
            _columnsMerchantMappings.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsMerchantMappings.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            val _foreignKeysMerchantMappings: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesMerchantMappings: MutableSet<Index> = mutableSetOf()
            val _infoMerchantMappings: TableInfo = TableInfo("merchant_mappings", _columnsMerchantMappings, _foreignKeysMerchantMappings, _indicesMerchantMappings)
            val _existingMerchantMappings: TableInfo = EdgeToEdgeHelper.readTableInfo("merchant_mappings", connection)
            if (!_infoMerchantMappings.equals(_existingMerchantMappings)) {
                return RoomOpenDelegate.ValidationResult(false, "merchant_mappings(com.mirelio.drarino.data.database.entity.MerchantMappingEntity).\n Expected:\n" + _infoMerchantMappings + "\n" + " Found:\n" + _existingMerchantMappings)
            }
            val _columnsCategories: MutableMap<String, Column> = mutableMapOf()
            _columnsCategories.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsCategories.put("name", column(0, 1, "name", "TEXT", null, true))
            _columnsCategories.put("color", column(0, 1, "color", "TEXT", null, true))
            _columnsCategories.put("icon_res_id", column(0, 1, "icon_res_id", "INTEGER", "0", true))
            _columnsCategories.put("description", column(0, 1, "description", "TEXT", "''", true))
            _columnsCategories.put("is_system", column(0, 1, "is_system", "INTEGER", null, true))
            _columnsCategories.put("is_income", column(0, 1, "is_income", "INTEGER", null, true))
            _columnsCategories.put("display_order", column(0, 1, "display_order", "INTEGER", null, true))
            _columnsCategories.put("default_name", column(0, 1, "default_name", "TEXT", null, false))
            _columnsCategories.put("default_color", column(0, 1, "default_color", "TEXT", null, false))
            _columnsCategories.put("default_icon_res_id", column(0, 1, "default_icon_res_id", "INTEGER", null, false))
            _columnsCategories.put("default_description", column(0, 1, "default_description", "TEXT", null, false))
            _columnsCategories.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsCategories.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            val _foreignKeysCategories: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesCategories: MutableSet<Index> = mutableSetOf()
            // Unique is true here, matching CREATE UNIQUE INDEX for category names.
            _indicesCategories.add(Index("index_categories_name", true, ArrayUtils.singletonList("name"), ArrayUtils.singletonList("ASC")))
            val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories)
            val _existingCategories: TableInfo = EdgeToEdgeHelper.readTableInfo("categories", connection)
            if (!_infoCategories.equals(_existingCategories)) {
                return RoomOpenDelegate.ValidationResult(false, "categories(com.mirelio.drarino.data.database.entity.CategoryEntity).\n Expected:\n" + _infoCategories + "\n" + " Found:\n" + _existingCategories)
            }
            val _columnsAccountBalances: MutableMap<String, Column> = mutableMapOf()
            _columnsAccountBalances.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsAccountBalances.put("icon_res_id", column(0, 1, "icon_res_id", "INTEGER", "0", true))
            _columnsAccountBalances.put("bank_name", column(0, 1, "bank_name", "TEXT", null, true))
            _columnsAccountBalances.put("account_last4", column(0, 1, "account_last4", "TEXT", null, true))
            _columnsAccountBalances.put("balance", column(0, 1, "balance", "TEXT", null, true))
            _columnsAccountBalances.put("timestamp", column(0, 1, "timestamp", "TEXT", null, true))
            _columnsAccountBalances.put("transaction_id", column(0, 1, "transaction_id", "INTEGER", null, false))
            _columnsAccountBalances.put("credit_limit", column(0, 1, "credit_limit", "TEXT", null, false))
            _columnsAccountBalances.put("is_credit_card", column(0, 1, "is_credit_card", "INTEGER", "0", true))
            _columnsAccountBalances.put("sms_source", column(0, 1, "sms_source", "TEXT", null, false))
            _columnsAccountBalances.put("source_type", column(0, 1, "source_type", "TEXT", null, false))
            _columnsAccountBalances.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsAccountBalances.put("currency", column(0, 1, "currency", "TEXT", "'INR'", true))
            _columnsAccountBalances.put("is_wallet", column(0, 1, "is_wallet", "INTEGER", "0", true))
            _columnsAccountBalances.put("color", column(0, 1, "color", "TEXT", "'#33B5E5'", true))
            _columnsAccountBalances.put("is_sample", column(0, 1, "is_sample", "INTEGER", "0", true))
            val _foreignKeysAccountBalances: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesAccountBalances: MutableSet<Index> = mutableSetOf()
            // One "ASC" per column: three columns need a three-element order list. A length that
            // differs from the column list changes the description and breaks the match.
            _indicesAccountBalances.add(Index("index_account_balances_bank_name_account_last4_timestamp", true, ArrayUtils.asList(arrayOf("bank_name", "account_last4", "timestamp")), ArrayUtils.asList(arrayOf("ASC", "ASC", "ASC"))))
            // These two indices are non-unique (false), matching the plain CREATE INDEX
            // statements.
            _indicesAccountBalances.add(Index("index_account_balances_bank_name_account_last4", false, ArrayUtils.asList(arrayOf("bank_name", "account_last4")), ArrayUtils.asList(arrayOf("ASC", "ASC"))))
            _indicesAccountBalances.add(Index("index_account_balances_timestamp", false, ArrayUtils.singletonList("timestamp"), ArrayUtils.singletonList("ASC")))
            val _infoAccountBalances: TableInfo = TableInfo("account_balances", _columnsAccountBalances, _foreignKeysAccountBalances, _indicesAccountBalances)
            val _existingAccountBalances: TableInfo = EdgeToEdgeHelper.readTableInfo("account_balances", connection)
            if (!_infoAccountBalances.equals(_existingAccountBalances)) {
                return RoomOpenDelegate.ValidationResult(false, "account_balances(com.mirelio.drarino.data.database.entity.AccountBalanceEntity).\n Expected:\n" + _infoAccountBalances + "\n" + " Found:\n" + _existingAccountBalances)
            }
            val _columnsUnrecognizedSms: MutableMap<String, Column> = mutableMapOf()
            _columnsUnrecognizedSms.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsUnrecognizedSms.put("sender", column(0, 1, "sender", "TEXT", null, true))
            _columnsUnrecognizedSms.put("sms_body", column(0, 1, "sms_body", "TEXT", null, true))
            _columnsUnrecognizedSms.put("received_at", column(0, 1, "received_at", "TEXT", null, true))
            _columnsUnrecognizedSms.put("reported", column(0, 1, "reported", "INTEGER", null, true))
            _columnsUnrecognizedSms.put("is_deleted", column(0, 1, "is_deleted", "INTEGER", "0", true))
            _columnsUnrecognizedSms.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            val _foreignKeysUnrecognizedSms: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesUnrecognizedSms: MutableSet<Index> = mutableSetOf()
            // Unique over sender and sms_body together, in that order.
            _indicesUnrecognizedSms.add(Index("index_unrecognized_sms_sender_sms_body", true, ArrayUtils.asList(arrayOf("sender", "sms_body")), ArrayUtils.asList(arrayOf("ASC", "ASC"))))
            val _infoUnrecognizedSms: TableInfo = TableInfo("unrecognized_sms", _columnsUnrecognizedSms, _foreignKeysUnrecognizedSms, _indicesUnrecognizedSms)
            val _existingUnrecognizedSms: TableInfo = EdgeToEdgeHelper.readTableInfo("unrecognized_sms", connection)
            if (!_infoUnrecognizedSms.equals(_existingUnrecognizedSms)) {
                return RoomOpenDelegate.ValidationResult(false, "unrecognized_sms(com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity).\n Expected:\n" + _infoUnrecognizedSms + "\n" + " Found:\n" + _existingUnrecognizedSms)
            }
            val _columnsCards: MutableMap<String, Column> = mutableMapOf()
            _columnsCards.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsCards.put("card_last4", column(0, 1, "card_last4", "TEXT", null, true))
            _columnsCards.put("card_type", column(0, 1, "card_type", "TEXT", null, true))
            _columnsCards.put("bank_name", column(0, 1, "bank_name", "TEXT", null, true))
            _columnsCards.put("account_last4", column(0, 1, "account_last4", "TEXT", null, false))
            _columnsCards.put("nickname", column(0, 1, "nickname", "TEXT", null, false))
            _columnsCards.put("is_active", column(0, 1, "is_active", "INTEGER", "1", true))
            _columnsCards.put("last_balance", column(0, 1, "last_balance", "TEXT", null, false))
            _columnsCards.put("last_balance_source", column(0, 1, "last_balance_source", "TEXT", null, false))
            _columnsCards.put("last_balance_date", column(0, 1, "last_balance_date", "TEXT", null, false))
            _columnsCards.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsCards.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            _columnsCards.put("currency", column(0, 1, "currency", "TEXT", "'INR'", true))
            _columnsCards.put("is_sample", column(0, 1, "is_sample", "INTEGER", "0", true))
            val _foreignKeysCards: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesCards: MutableSet<Index> = mutableSetOf()
            // Only the bank and card index is unique; the two single-column indices after it are
            // not.
            _indicesCards.add(Index("index_cards_bank_name_card_last4", true, ArrayUtils.asList(arrayOf("bank_name", "card_last4")), ArrayUtils.asList(arrayOf("ASC", "ASC"))))
            _indicesCards.add(Index("index_cards_card_last4", false, ArrayUtils.singletonList("card_last4"), ArrayUtils.singletonList("ASC")))
            _indicesCards.add(Index("index_cards_account_last4", false, ArrayUtils.singletonList("account_last4"), ArrayUtils.singletonList("ASC")))
            val _infoCards: TableInfo = TableInfo("cards", _columnsCards, _foreignKeysCards, _indicesCards)
            val _existingCards: TableInfo = EdgeToEdgeHelper.readTableInfo("cards", connection)
            if (!_infoCards.equals(_existingCards)) {
                return RoomOpenDelegate.ValidationResult(false, "cards(com.mirelio.drarino.data.database.entity.CardEntity).\n Expected:\n" + _infoCards + "\n" + " Found:\n" + _existingCards)
            }
            val _columnsTransactionRules: MutableMap<String, Column> = mutableMapOf()
            _columnsTransactionRules.put("id", column(1, 1, "id", "TEXT", null, true))
            _columnsTransactionRules.put("name", column(0, 1, "name", "TEXT", null, true))
            _columnsTransactionRules.put("description", column(0, 1, "description", "TEXT", null, false))
            _columnsTransactionRules.put("priority", column(0, 1, "priority", "INTEGER", null, true))
            _columnsTransactionRules.put("conditions", column(0, 1, "conditions", "TEXT", null, true))
            _columnsTransactionRules.put("actions", column(0, 1, "actions", "TEXT", null, true))
            _columnsTransactionRules.put("is_active", column(0, 1, "is_active", "INTEGER", null, true))
            _columnsTransactionRules.put("is_system_template", column(0, 1, "is_system_template", "INTEGER", null, true))
            _columnsTransactionRules.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsTransactionRules.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            val _foreignKeysTransactionRules: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesTransactionRules: MutableSet<Index> = mutableSetOf()
            // Column order priority, is_active mirrors the CREATE INDEX statement.
            _indicesTransactionRules.add(Index("index_transaction_rules_priority_is_active", false, ArrayUtils.asList(arrayOf("priority", "is_active")), ArrayUtils.asList(arrayOf("ASC", "ASC"))))
            _indicesTransactionRules.add(Index("index_transaction_rules_name", false, ArrayUtils.singletonList("name"), ArrayUtils.singletonList("ASC")))
            val _infoTransactionRules: TableInfo = TableInfo("transaction_rules", _columnsTransactionRules, _foreignKeysTransactionRules, _indicesTransactionRules)
            val _existingTransactionRules: TableInfo = EdgeToEdgeHelper.readTableInfo("transaction_rules", connection)
            if (!_infoTransactionRules.equals(_existingTransactionRules)) {
                return RoomOpenDelegate.ValidationResult(false, "transaction_rules(com.mirelio.drarino.data.database.entity.RuleEntity).\n Expected:\n" + _infoTransactionRules + "\n" + " Found:\n" + _existingTransactionRules)
            }
            val _columnsRuleApplications: MutableMap<String, Column> = mutableMapOf()
            _columnsRuleApplications.put("id", column(1, 1, "id", "TEXT", null, true))
            _columnsRuleApplications.put("rule_id", column(0, 1, "rule_id", "TEXT", null, true))
            _columnsRuleApplications.put("rule_name", column(0, 1, "rule_name", "TEXT", null, true))
            _columnsRuleApplications.put("transaction_id", column(0, 1, "transaction_id", "TEXT", null, true))
            _columnsRuleApplications.put("fields_modified", column(0, 1, "fields_modified", "TEXT", null, true))
            _columnsRuleApplications.put("applied_at", column(0, 1, "applied_at", "TEXT", null, true))
            val _foreignKeysRuleApplications: MutableSet<ForeignKey> = mutableSetOf()
            // The ForeignKey arguments run: referenced table, ON DELETE action, ON UPDATE action,
            // local columns, referenced columns. So this entry reads rule_id →
            // transaction_rules.id, cascading on delete and taking no action on update.
            _foreignKeysRuleApplications.add(ForeignKey("transaction_rules", "CASCADE", "NO ACTION", ArrayUtils.singletonList("rule_id"), ArrayUtils.singletonList("id")))
            // Second foreign key: transaction_id → transactions.id with the same delete and update
            // actions.
            _foreignKeysRuleApplications.add(ForeignKey("transactions", "CASCADE", "NO ACTION", ArrayUtils.singletonList("transaction_id"), ArrayUtils.singletonList("id")))
            val _indicesRuleApplications: MutableSet<Index> = mutableSetOf()
            _indicesRuleApplications.add(Index("index_rule_applications_rule_id", false, ArrayUtils.singletonList("rule_id"), ArrayUtils.singletonList("ASC")))
            _indicesRuleApplications.add(Index("index_rule_applications_transaction_id", false, ArrayUtils.singletonList("transaction_id"), ArrayUtils.singletonList("ASC")))
            // All three rule_applications indices are non-unique and single-column, one for each
            // column that is looked up on its own.
            _indicesRuleApplications.add(Index("index_rule_applications_applied_at", false, ArrayUtils.singletonList("applied_at"), ArrayUtils.singletonList("ASC")))
            val _infoRuleApplications: TableInfo = TableInfo("rule_applications", _columnsRuleApplications, _foreignKeysRuleApplications, _indicesRuleApplications)
            val _existingRuleApplications: TableInfo = EdgeToEdgeHelper.readTableInfo("rule_applications", connection)
            if (!_infoRuleApplications.equals(_existingRuleApplications)) {
                return RoomOpenDelegate.ValidationResult(false, "rule_applications(com.mirelio.drarino.data.database.entity.RuleApplicationEntity).\n Expected:\n" + _infoRuleApplications + "\n" + " Found:\n" + _existingRuleApplications)
            }
            val _columnsExchangeRates: MutableMap<String, Column> = mutableMapOf()
            _columnsExchangeRates.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsExchangeRates.put("from_currency", column(0, 1, "from_currency", "TEXT", null, true))
            _columnsExchangeRates.put("to_currency", column(0, 1, "to_currency", "TEXT", null, true))
            _columnsExchangeRates.put("rate", column(0, 1, "rate", "TEXT", null, true))
            _columnsExchangeRates.put("provider", column(0, 1, "provider", "TEXT", null, true))
            _columnsExchangeRates.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            _columnsExchangeRates.put("updated_at_unix", column(0, 1, "updated_at_unix", "INTEGER", "0", true))
            _columnsExchangeRates.put("expires_at", column(0, 1, "expires_at", "TEXT", null, true))
            _columnsExchangeRates.put("expires_at_unix", column(0, 1, "expires_at_unix", "INTEGER", "0", true))
            val _foreignKeysExchangeRates: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesExchangeRates: MutableSet<Index> = mutableSetOf()
            // The unique pair index is expected alongside four non-unique single-column ones, five
            // in all, matching createAllTables.
            _indicesExchangeRates.add(Index("index_exchange_rates_from_currency_to_currency", true, ArrayUtils.asList(arrayOf("from_currency", "to_currency")), ArrayUtils.asList(arrayOf("ASC", "ASC"))))
            _indicesExchangeRates.add(Index("index_exchange_rates_from_currency", false, ArrayUtils.singletonList("from_currency"), ArrayUtils.singletonList("ASC")))
            _indicesExchangeRates.add(Index("index_exchange_rates_to_currency", false, ArrayUtils.singletonList("to_currency"), ArrayUtils.singletonList("ASC")))
            _indicesExchangeRates.add(Index("index_exchange_rates_updated_at", false, ArrayUtils.singletonList("updated_at"), ArrayUtils.singletonList("ASC")))
            _indicesExchangeRates.add(Index("index_exchange_rates_expires_at_unix", false, ArrayUtils.singletonList("expires_at_unix"), ArrayUtils.singletonList("ASC")))
            val _infoExchangeRates: TableInfo = TableInfo("exchange_rates", _columnsExchangeRates, _foreignKeysExchangeRates, _indicesExchangeRates)
            val _existingExchangeRates: TableInfo = EdgeToEdgeHelper.readTableInfo("exchange_rates", connection)
            if (!_infoExchangeRates.equals(_existingExchangeRates)) {
                return RoomOpenDelegate.ValidationResult(false, "exchange_rates(com.mirelio.drarino.data.database.entity.ExchangeRateEntity).\n Expected:\n" + _infoExchangeRates + "\n" + " Found:\n" + _existingExchangeRates)
            }
            val _columnsSubcategories: MutableMap<String, Column> = mutableMapOf()
            _columnsSubcategories.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsSubcategories.put("category_id", column(0, 1, "category_id", "INTEGER", null, true))
            _columnsSubcategories.put("name", column(0, 1, "name", "TEXT", null, true))
            _columnsSubcategories.put("icon_res_id", column(0, 1, "icon_res_id", "INTEGER", "0", true))
            _columnsSubcategories.put("color", column(0, 1, "color", "TEXT", "'#757575'", true))
            _columnsSubcategories.put("is_system", column(0, 1, "is_system", "INTEGER", "0", true))
            _columnsSubcategories.put("default_name", column(0, 1, "default_name", "TEXT", null, false))
            _columnsSubcategories.put("default_icon_res_id", column(0, 1, "default_icon_res_id", "INTEGER", null, false))
            _columnsSubcategories.put("default_color", column(0, 1, "default_color", "TEXT", null, false))
            _columnsSubcategories.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsSubcategories.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            val _foreignKeysSubcategories: MutableSet<ForeignKey> = mutableSetOf()
            // categories.id is the parent, with CASCADE on delete, matching the FOREIGN KEY clause
            // of subcategories.
            _foreignKeysSubcategories.add(ForeignKey("categories", "CASCADE", "NO ACTION", ArrayUtils.singletonList("category_id"), ArrayUtils.singletonList("id")))
            val _indicesSubcategories: MutableSet<Index> = mutableSetOf()
            // A non-unique index on category_id is declared here, matching the CREATE INDEX
            // statement for subcategories.
            _indicesSubcategories.add(Index("index_subcategories_category_id", false, ArrayUtils.singletonList("category_id"), ArrayUtils.singletonList("ASC")))
            val _infoSubcategories: TableInfo = TableInfo("subcategories", _columnsSubcategories, _foreignKeysSubcategories, _indicesSubcategories)
            val _existingSubcategories: TableInfo = EdgeToEdgeHelper.readTableInfo("subcategories", connection)
            if (!_infoSubcategories.equals(_existingSubcategories)) {
                return RoomOpenDelegate.ValidationResult(false, "subcategories(com.mirelio.drarino.data.database.entity.SubcategoryEntity).\n Expected:\n" + _infoSubcategories + "\n" + " Found:\n" + _existingSubcategories)
            }
            val _columnsBudgets: MutableMap<String, Column> = mutableMapOf()
            _columnsBudgets.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsBudgets.put("name", column(0, 1, "name", "TEXT", null, true))
            _columnsBudgets.put("amount", column(0, 1, "amount", "TEXT", null, true))
            _columnsBudgets.put("year", column(0, 1, "year", "INTEGER", null, true))
            _columnsBudgets.put("month", column(0, 1, "month", "INTEGER", null, true))
            _columnsBudgets.put("currency", column(0, 1, "currency", "TEXT", "'INR'", true))
            _columnsBudgets.put("is_active", column(0, 1, "is_active", "INTEGER", "1", true))
            _columnsBudgets.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsBudgets.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            _columnsBudgets.put("start_date", column(0, 1, "start_date", "TEXT", "''", true))
            _columnsBudgets.put("end_date", column(0, 1, "end_date", "TEXT", "''", true))
            // Enum-like defaults are kept as quoted SQL text, for example "'MONTHLY'", exactly as
            // they appear in the CREATE statement.
            _columnsBudgets.put("period_type", column(0, 1, "period_type", "TEXT", "'MONTHLY'", true))
            _columnsBudgets.put("track_type", column(0, 1, "track_type", "TEXT", "'ALL_TRANSACTIONS'", true))
            _columnsBudgets.put("budget_type", column(0, 1, "budget_type", "TEXT", "'EXPENSE'", true))
            _columnsBudgets.put("account_ids", column(0, 1, "account_ids", "TEXT", "''", true))
            _columnsBudgets.put("color", column(0, 1, "color", "TEXT", "'#4CAF50'", true))
            _columnsBudgets.put("is_sample", column(0, 1, "is_sample", "INTEGER", "0", true))
            val _foreignKeysBudgets: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesBudgets: MutableSet<Index> = mutableSetOf()
            val _infoBudgets: TableInfo = TableInfo("budgets", _columnsBudgets, _foreignKeysBudgets, _indicesBudgets)
            val _existingBudgets: TableInfo = EdgeToEdgeHelper.readTableInfo("budgets", connection)
            if (!_infoBudgets.equals(_existingBudgets)) {
                return RoomOpenDelegate.ValidationResult(false, "budgets(com.mirelio.drarino.data.database.entity.BudgetEntity).\n Expected:\n" + _infoBudgets + "\n" + " Found:\n" + _existingBudgets)
            }
            val _columnsBudgetCategoryLimits: MutableMap<String, Column> = mutableMapOf()
            _columnsBudgetCategoryLimits.put("id", column(1, 1, "id", "INTEGER", null, true))
            _columnsBudgetCategoryLimits.put("budget_id", column(0, 1, "budget_id", "INTEGER", null, true))
            _columnsBudgetCategoryLimits.put("category_name", column(0, 1, "category_name", "TEXT", null, true))
            _columnsBudgetCategoryLimits.put("limit_amount", column(0, 1, "limit_amount", "TEXT", null, true))
            _columnsBudgetCategoryLimits.put("created_at", column(0, 1, "created_at", "TEXT", null, true))
            _columnsBudgetCategoryLimits.put("updated_at", column(0, 1, "updated_at", "TEXT", null, true))
            val _foreignKeysBudgetCategoryLimits: MutableSet<ForeignKey> = mutableSetOf()
            // budget_id → budgets.id with CASCADE on delete, the only foreign key on this table.
            _foreignKeysBudgetCategoryLimits.add(ForeignKey("budgets", "CASCADE", "NO ACTION", ArrayUtils.singletonList("budget_id"), ArrayUtils.singletonList("id")))
            val _indicesBudgetCategoryLimits: MutableSet<Index> = mutableSetOf()
            _indicesBudgetCategoryLimits.add(Index("index_budget_category_limits_budget_id", false, ArrayUtils.singletonList("budget_id"), ArrayUtils.singletonList("ASC")))
            val _infoBudgetCategoryLimits: TableInfo = TableInfo("budget_category_limits", _columnsBudgetCategoryLimits, _foreignKeysBudgetCategoryLimits, _indicesBudgetCategoryLimits)
            val _existingBudgetCategoryLimits: TableInfo = EdgeToEdgeHelper.readTableInfo("budget_category_limits", connection)
            if (!_infoBudgetCategoryLimits.equals(_existingBudgetCategoryLimits)) {
                return RoomOpenDelegate.ValidationResult(false, "budget_category_limits(com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity).\n Expected:\n" + _infoBudgetCategoryLimits + "\n" + " Found:\n" + _existingBudgetCategoryLimits)
            }
            // Reached only when all fourteen tables matched; the result is valid and carries no
            // message.
            return RoomOpenDelegate.ValidationResult(true, null)
    }

}
