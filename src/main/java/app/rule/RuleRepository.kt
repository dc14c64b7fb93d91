package app.rule

import app.rule.mapping.RuleEngine
import com.google.gson.reflect.TypeToken
import com.mirelio.drarino.data.database.dao.RuleApplicationDao
import com.mirelio.drarino.data.database.dao.RuleDao
import com.mirelio.drarino.data.database.entity.RuleApplicationEntity
import com.mirelio.drarino.data.database.entity.RuleEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.RuleAction
import com.mirelio.drarino.domain.model.rule.RuleApplication
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import com.mirelio.drarino.domain.model.rule.TransactionRule
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Transaction rules as stored (conditions and actions as JSON, through the engine's Gson) and the
 * record of where they were applied.
 */
class RuleRepository(
    val ruleDao: RuleDao,
    val ruleApplicationDao: RuleApplicationDao,
    val ruleEngine: RuleEngine
) {
    /**
     * The active rules that may apply to a transaction of [type]: a rule whose TYPE condition asks
     * for another type is left out; the engine still tests every condition.
     */
    suspend fun getRulesForType(type: TransactionType): List<TransactionRule> =
        ruleDao.getActiveRules().map { it.toDomain() }.filter { rule ->
            rule.conditions.none { c ->
                c.field == TransactionField.TYPE && c.operator == ConditionOperator.EQUALS &&
                    !c.value.equals(type.name, ignoreCase = true)
            }
        }

    suspend fun insertApplications(applications: List<RuleApplication>) =
        ruleApplicationDao.insertApplications(applications.map { app ->
            RuleApplicationEntity(
                id = UUID.randomUUID().toString(),
                ruleId = app.ruleId,
                ruleName = app.ruleName,
                transactionId = app.transactionId,
                fieldsModified = ruleEngine.gson.toJson(app.modifications),
                appliedAt = LocalDateTime.ofInstant(Instant.ofEpochMilli(app.appliedAt), ZoneId.systemDefault())
            )
        })

    /** The rule table, under the name the rule editor's save step uses. */
    val store: RuleDao get() = ruleDao

    fun getAllRules(): Flow<List<TransactionRule>> = ruleDao.getAllRules().map { rules -> rules.map { it.toDomain() } }

    /** A rule as stored: conditions and actions as JSON, times in the device's zone. */
    fun toEntity(rule: TransactionRule): RuleEntity = RuleEntity(
        id = rule.id,
        name = rule.name,
        description = rule.description,
        priority = rule.priority,
        conditions = ruleEngine.gson.toJson(rule.conditions),
        actions = ruleEngine.gson.toJson(rule.actions),
        isActive = rule.isActive,
        isSystemTemplate = rule.isSystemTemplate,
        createdAt = LocalDateTime.ofInstant(Instant.ofEpochMilli(rule.createdAt), ZoneId.systemDefault()),
        updatedAt = LocalDateTime.ofInstant(Instant.ofEpochMilli(rule.updatedAt), ZoneId.systemDefault())
    )

    /** A stored rule as the domain model (what getAllRules maps each row to). */
    fun map(rule: RuleEntity): TransactionRule = rule.toDomain()

    private fun RuleEntity.toDomain(): TransactionRule = TransactionRule(
        id = id,
        name = name,
        description = description,
        priority = priority,
        conditions = ruleEngine.gson.fromJson(conditions, object : TypeToken<List<RuleCondition>>() {}.type),
        actions = ruleEngine.gson.fromJson(actions, object : TypeToken<List<RuleAction>>() {}.type),
        isActive = isActive,
        isSystemTemplate = isSystemTemplate,
        createdAt = createdAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        updatedAt = updatedAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    )
}
