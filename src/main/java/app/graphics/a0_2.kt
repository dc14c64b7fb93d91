package app.graphics

/** The haze state under the short name the rules screen builds it by. */
typealias a0_2 = AccountMenuState
