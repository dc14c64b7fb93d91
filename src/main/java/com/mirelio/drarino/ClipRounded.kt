package com.mirelio.drarino

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/** Clips the element to a rounded rectangle of corner [radius], the name the cards call it by. */
fun Modifier.clipRounded(radius: Dp): Modifier = clip(RoundedCornerShape(radius))
