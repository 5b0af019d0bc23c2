package uk.co.meldenia.app.ui.screens.killSwitch

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import app.entry.BaseActivity
import app.ui.bindings.FragmentContainerBinding

class KillSwitchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.clickToUpdate.setOnClickListener { onClickToUpdate() }
    }

    private fun onClickToUpdate() {
        val playStorePackageName = "com.android.vending"
        val uri = Uri.parse("market://details?id=${packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            if(packageManager.isWhatPackageExist(playStorePackageName)) {
                `package` = playStorePackageName
            }
        }
        startActivity(intent)
    }

    /**
     * getPackageInfo succeeds for any installed package, so a NameNotFoundException is the only
     * sign that the package is absent. A DEFAULT_VALUE of 0 asks for no extra package info.
     */
    private fun PackageManager.isWhatPackageExist(targetPackage: String): Boolean {
        return try {
            getPackageInfo(targetPackage, DEFAULT_VALUE)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
