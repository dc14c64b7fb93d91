package app.settingsui

/** Glue: the appearance view model ([Holder]) and its state ([UiState]) under the names the appearance lambdas use. */
typealias AppearanceActions = Holder

typealias AppearanceState = UiState
