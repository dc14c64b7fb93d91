package rule

import com.mirelio.drarino.data.database.dao.RuleApplicationDao
import com.mirelio.drarino.data.database.entity.RuleApplicationEntity
import kotlinx.coroutines.flow.Flow

/**
 * The record of where rules were applied, as the rules screen reads it: the latest applications
 * and how often a rule was applied; clearing a rule's record when the rule is replaced.
 */
class AnimationCallbacksAction(
    val ruleApplicationDao: RuleApplicationDao
) {
    fun recentApplications(limit: Int): Flow<List<RuleApplicationEntity>> = ruleApplicationDao.getRecentApplications(limit)

    suspend fun applicationCount(ruleId: String): Int = ruleApplicationDao.getApplicationCountForRule(ruleId)

    suspend fun clearApplications(ruleId: String) = ruleApplicationDao.deleteApplicationsByRule(ruleId)
}
