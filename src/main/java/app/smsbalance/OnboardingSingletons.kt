package app.smsbalance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation2.draw

/**
 * Glue written from its caller (the onboarding's bottom bar, OnBoardingBottomBarLambda): the back
 * button's label, which it takes from this package's ComposableSingletons, a holder that waits (the
 * bodies of its other lambdas are named nowhere).
 */
object OnboardingSingletons {
    @JvmField
    val backButtonLabel: ComposableLambda = composableLambdaInstance(-1553360519, false, { _: RowScope, composer: Composer, _: Int ->
        composer.draw { Text("Back") }
    })
}
