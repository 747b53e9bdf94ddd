/*
 * Shows a list of wallpapers and turns the user's choice into a local image file, which it posts
 * as a WallpaperEvent on the default EventBus before closing the screen. Tapping a built-in entry
 * downloads its URL through Glide on an IO coroutine. Tapping the add entry asks premium users for
 * image permissions, opens a system picker and then UCrop, and the cropped result is copied into
 * app storage on a background thread. The model objects are shared with the adapter: the adapter
 * sets their loaded flag and shows their selected flag, and the click handler acts only on entries
 * whose preview has loaded.
 */
package com.soltetix.color.messenger.sms.customize.wallpaper.list

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ThreadUtils
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperDataManager
import com.soltetix.color.messenger.sms.databinding.FragmentWallpaperBinding
import com.soltetix.color.messenger.sms.event.WallpaperEvent
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.FileUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.permission.PermissionsUtils
import com.soltetix.color.messenger.sms.widget.SpaceItemDecoration
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class WallpaperListActivity : BaseActivity() {

    private lateinit var mBinding: FragmentWallpaperBinding
    /**
     * Request code for the image picker; onActivityResult compares against it to tell a picker
     * result apart from UCrop.REQUEST_CROP.
     */
    private val PICK_IAMAGE = 1

    var adapter: WallpaperListAdapter? = null

    /**
     * Blocks the IO coroutine on submit().get() until Glide has the file in its download cache. On
     * any exception it shows a retry toast on the main thread and returns, so nothing is posted
     * and the screen stays open.
     */
    fun downloadWallpaper(name: String, url: String) {
        lifecycleScope.launch(Dispatchers.IO) {

            val file: File = try {
                Glide.with(this@WallpaperListActivity)
                    .downloadOnly()
                    .load(url).submit().get()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@WallpaperListActivity, R.string.evp_retry, Toast.LENGTH_SHORT).show()
                }
                return@launch
            }

            // NOTE: Do UI work here
            withContext(Dispatchers.Main) {
                val event = WallpaperEvent(file)
                EventBus.getDefault().post(event)
                finish()
            }
        }
    }

    /**
     * API 33 and later use the system photo picker, while older versions use ACTION_PICK. If no
     * activity handles that intent, it falls back to a GET_CONTENT chooser. Every path uses the
     * same request code.
     */
    fun pickImage() {
        try {
            val intent =
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Intent(
                    MediaStore.ACTION_PICK_IMAGES
                ) else Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, PICK_IAMAGE)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.take_picture)),
                PICK_IAMAGE
            )
        }
    }

    /**
     * A two-stage flow: the picker result starts UCrop, and the crop result is copied into private
     * storage and published.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == PICK_IAMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    data.data?.apply {
                        // The crop always writes to the same cacheDir file, so each crop
                        // overwrites the previous one, and the 9:16 ratio is requested for the
                        // cropped image.
                        UCrop.of(
                            this,
                            Uri.fromFile(File(cacheDir, "wallpaper.png"))
                        )
                            .useSourceImageAspectRatio()
                            .withAspectRatio(9f, 16f)
                            .start(this@WallpaperListActivity)
                    }
                }

            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // resultCode is not checked for the crop. When UCrop.getOutput yields no Uri, as after
            // a cancelled crop, nothing happens and the screen stays open.
            if (data != null) {
                data.let {
                    UCrop.getOutput(it)?.let { output ->
                        try {
                            // The copy runs on ThreadUtils' IO pool, and onFail and onSuccess are
                            // delivered back on the main thread, where the toast and finish() are
                            // allowed.
                            ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<File>() {
                                override fun onFail(throwable: Throwable?) {
                                    super.onFail(throwable)
                                    Toast.makeText(this@WallpaperListActivity, R.string.evp_retry, Toast.LENGTH_SHORT).show()
                                }

                                override fun doInBackground(): File {
                                    val inputStream = contentResolver.openInputStream(output)
                                    // The name is the current time in milliseconds, so each crop
                                    // gets a new file under filesDir/wallpaper. The delete only
                                    // matters if a file with that name already exists.
                                    val wallpaperFile = File(
                                        filesDir.absolutePath + "/wallpaper/" + System.currentTimeMillis()
                                    )
                                    if (wallpaperFile.exists()) {
                                        wallpaperFile.delete()
                                    }

                                    // Creates the wallpaper directory on first use, before
                                    // createNewFile, which would otherwise fail for a missing
                                    // parent.
                                    val folderPath = wallpaperFile.getParentFile()
                                    if (folderPath != null) {
                                        folderPath.mkdirs()
                                    }
                                    wallpaperFile.createNewFile()
                                    FileUtils.copyFile(inputStream, wallpaperFile)
                                    return wallpaperFile
                                }

                                // result is not null here, because doInBackground either returns
                                // the file or throws, and a throw goes to onFail instead.
                                override fun onSuccess(result: File?) {
                                    val event = WallpaperEvent(result!!)
                                    EventBus.getDefault().post(event)
                                    finish()
                                }

                            })
                        } catch (e: FileNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))
        mBinding = FragmentWallpaperBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)


        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // This same list instance is given to the adapter, so changes to selected made below are
        // what the adapter draws on the next bind.
        val data = WallpaperDataManager.getWallpaperList()
        adapter = WallpaperListAdapter(this, data)
        mBinding.wallpaperList.apply {
            setHasFixedSize(true)
            adapter = this@WallpaperListActivity.adapter


            addItemDecoration(
                SpaceItemDecoration(
                    16.toDp(),
                    true
                )
            )
            (this.itemAnimator as? SimpleItemAnimator)?.let {
                it.supportsChangeAnimations = false
            }
        }
        // Receives the adapter position of the tapped row. The add entry leads to the picker after
        // permissions are granted for premium users, or to PremiumActivity otherwise. Other
        // entries respond only once their preview has loaded.
        adapter?.listenerOnClick = { position ->
            if (data[position].isAdd) {
                if (AppBillingManager.isPremium()) {
                    requestPermission({ isGranted ->
                        if (isGranted) {
                            pickImage()
                        }
                    }, *PermissionsUtils.getImagePermissions())
                } else {
                    PremiumActivity.start(this)
                }
            } else {
                if (data[position].loaded) {
                    // Selects every entry whose key matches the tapped one and deselects the rest,
                    // refreshing each row. For example, tapping index 2 of 5 gives five
                    // notifyItemChanged calls and one download.
                    data.forEach {
                        if (it.key == data[position].key) {
                            it.selected = true
                            adapter?.notifyItemChanged(data.indexOf(it))
                            downloadWallpaper(it.key, it.url)
                        } else {
                            it.selected = false
                            adapter?.notifyItemChanged(data.indexOf(it))
                        }
                    }
                }
            }
        }
    }

}
