/*
 * A swipe threshold provider that returns the same half-way fraction for every pair of anchor
 * states.
 */
package app.reveal

import androidx.compose.material.FractionalThreshold

import de.charlex.compose.RevealValue

object FractionalThresholdFactory : (RevealValue, RevealValue) -> FractionalThreshold {
    override fun invoke(from: RevealValue, to: RevealValue): FractionalThreshold {
        return FractionalThreshold(fraction = 0.5f)
    }
}
