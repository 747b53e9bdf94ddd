package com.soltetix.color.messenger.sms.service

import android.content.ComponentName
import android.content.Context
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings

/**
 * The quick-settings tile of driving mode: active while the mode is on; a tap switches it.
 */
class DrivingModeSettingTile : TileService() {

    override fun onStartListening() {
        super.onStartListening()
        showState()
    }

    override fun onClick() {
        super.onClick()
        AppSettings.setValue(this, getString(R.string.pref_driving_mode), !AppSettings.drivingMode)
        showState()
    }

    private fun showState() {
        val tile = qsTile ?: return
        tile.state = if (AppSettings.drivingMode) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.label = getString(R.string.driving_mode)
        tile.updateTile()
    }

    companion object {
        /** Asks the system to show the tile's state again, after the mode or its reply changed. */
        fun updateState(context: Context) {
            requestListeningState(context, ComponentName(context, DrivingModeSettingTile::class.java))
        }
    }
}
