/*
 * festive returns two mirrored bursts, one from each bottom corner, for a konfetti view.
 */
package com.soltetix.color.messenger.sms.util

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

/** Confetti shown after a purchase. */
object Presets {
    fun festive(): List<Party> {
        val party = Party(
            speed = 30f, maxSpeed = 50f, damping = 0.9f, spread = 45, angle = 270 + 45,
            colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(30),
            position = Position.Relative(0.0, 1.0)
        )
        // The copy starts at the bottom-right and aims 45° to the other side of straight up (270),
        // so the two bursts lean toward each other.
        return listOf(party, party.copy(angle = 270 - 45, position = Position.Relative(1.0, 1.0)))
    }
}
