/*
 * Offers a callback-style startActivityForResult on top of the Activity Result API. onCreate
 * registers a single launcher whose handler forwards each result to the stored lambda. Each call
 * saves its lambda before launching, so a result goes to whichever caller launched most recently.
 */
package com.fenvaren.album.parent.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.viewbinding.ViewBinding

abstract class BaseCompatActivity<V : ViewBinding> : BaseActivity<V>() {
    private var startActivityResult :((ActivityResult)->Unit)? = null
    private var mStartActivityLauncher:ActivityResultLauncher<Intent>? = null
    /**
     * Throws if called before onCreate has registered the launcher.
     */
    fun startActivityForResult(intent: Intent, options: ActivityOptionsCompat? = null,result:(ActivityResult)->Unit){
        if (mStartActivityLauncher == null){
            throw RuntimeException("未初始化启动器-Activity")
        }
        // Only one callback is kept, so a second launch before the first result arrives replaces
        // it.
        startActivityResult = result
        mStartActivityLauncher?.launch(intent,options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the API requires registering before the
        // activity is started.
        mStartActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startActivityResult?.invoke(it)
        }
    }
}
