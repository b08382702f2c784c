/*
 * Runs the edit-profile screen by sending user input to EditProfileViewModel and rendering what
 * the view model emits. Clicks and activity results go into the view model. Its flows come back
 * through the collect* extension functions and Collect*Flow classes, which read the internal
 * members here. Every collector runs only while the activity is resumed. The nested contract lets
 * a caller open this screen and receive the edited User.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.databinding.ActivityEditProfileBinding
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import com.pelmevex.riyadhparking.presentation.profile.edit.viewModel.EditProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class EditProfileActivity : Hilt_EditProfileActivity() {

    /**
     * Created lazily and scoped to this activity. It is internal so the collector extensions in
     * this package can reach it.
     */
    internal val viewModel: EditProfileViewModel by viewModels()

    /**
     * Assigned first thing in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityEditProfileBinding

    lateinit var dialogProgress: Dialog

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity starts. The granted flag is ignored, and the view model re-checks the
     * permission itself.
     */
    internal val storagePermissionLauncher: ActivityResultLauncher<String> =
        this.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            viewModel.checkStoragePermissionIsGranted(this)
        }

    /**
     * GetContent gives a null Uri when the user cancels. That result is passed on unchanged,
     * together with the content resolver.
     */
    internal val pickImageLauncher: ActivityResultLauncher<String> =
        this.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            viewModel.handlePickImageResult(uri, applicationContext.contentResolver)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setUp runs first so the dialog and listeners exist. Collection only starts later, once
        // the activity reaches RESUMED.
        setUp()
        observeData()
    }

    private fun setUp() {
        dialogProgress = GeneralUtility.getProgressDialog(this)
        // The mobile number and country code are shown here but cannot be edited.
        binding.layoutMobileContainer.etMobile.isEnabled = false
        binding.layoutMobileContainer.btnCountryCode.isEnabled = false

        binding.btnBack.setOnClickListener { finish() }
        binding.btnUploadFile.setOnClickListener {
            viewModel.checkStoragePermissionIsGranted(this)
        }
        binding.btnUploadNew.setOnClickListener {
            // Both upload buttons take the same permission-check path.
            viewModel.checkStoragePermissionIsGranted(this)
        }
        binding.btnDeleteImage.setOnClickListener {
            viewModel.handleDeleteImageClick()
        }
        binding.btnSave.setOnClickListener {
            // The name is read from the field at click time, not from the view model.
            viewModel.handleSaveClick(this, binding.etName.text.toString())
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // The block restarts on each resume and is cancelled on pause, so nothing emitted
            // while paused is collected by these coroutines.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each collect suspends indefinitely, so every collector needs its own coroutine.
                // Otherwise the first one would block all the rest.
                launch { collectNameChanges() }
                launch { collectPickImageRequests() }
                launch { collectImageUriChanges() }
                launch { collectUploadImageVisibility() }
                // These collectors are objects built with the activity and then invoked as
                // functions.
                launch { CollectCountryCodeFlow(this@EditProfileActivity)() }
                launch { CollectPhoneNumberFlow(this@EditProfileActivity)() }
                launch { CollectErrorFlow(this@EditProfileActivity)() }
                launch { CollectErrorStringIdFlow(this@EditProfileActivity)() }
                launch { CollectShowNameErrorFlow(this@EditProfileActivity)() }
                launch { CollectHideNameErrorFlow(this@EditProfileActivity)() }
                launch { collectDisableUserName() }
                launch { collectHideKeyboard() }
                launch { collectShowProgress() }
                launch { collectHideProgress() }
                launch { collectHideUpdateImage() }
                launch { collectShowUpdateImage() }
                launch { collectHideUploadImage() }
                launch { collectLaunchStoragePermission() }
                launch { collectMakeSaveDisabled() }
                launch { collectMakeSaveEnabled() }
                launch { collectSetOnlineImage() }
                launch { collectRefreshProfile() }
            }
        }
    }

    companion object {
        fun getStartIntent(context: Context) = Intent(context, EditProfileActivity::class.java)
    }

    class EditProfileContract : ActivityResultContract<Unit, User?>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return getStartIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): User? {
            // A cancelled result, or one without extras, yields null. BundleCompat reads the
            // "user" parcelable in a way that works across API levels.
            return if (resultCode == Activity.RESULT_OK && intent != null && intent.extras != null) {
                intent.extras?.let { BundleCompat.getParcelable(it, "user", User::class.java) }
            } else null
        }
    }
}
