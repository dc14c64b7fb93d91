package app.repository

/** The rule repository under the name the rule editor's save step casts it to. */
typealias StoreEmpty = app.rule.RuleRepository
