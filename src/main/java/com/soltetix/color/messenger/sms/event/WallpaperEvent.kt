package com.soltetix.color.messenger.sms.event

import java.io.File

/**
 * A wallpaper picture chosen in the wallpaper list (a preset or an imported image), as a file.
 */
class WallpaperEvent(val wallpaperFile: File)
