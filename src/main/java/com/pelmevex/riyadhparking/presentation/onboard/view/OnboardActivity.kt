/*
 * Runs the onboarding screen: the layout is inflated and wired once in onCreate, and onResume asks
 * OnboardViewModel for its items each time the screen comes back to the foreground. The Next
 * button only forwards the click, so the view model decides what happens next. The activity reacts
 * to five view-model streams by changing the title and description, animating the description,
 * sliding out the two card layouts, or opening PermissionsActivity and finishing. When a card
 * animation ends, inVisible is called on that card's layout.
 */
package com.pelmevex.riyadhparking.presentation.onboard.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityOnboardBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.inVisible
import com.pelmevex.riyadhparking.presentation.onboard.viewModel.OnboardViewModel
import com.pelmevex.riyadhparking.presentation.permissions.view.PermissionsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_OnboardActivity base class named here, and extending it is what lets
 * Hilt inject into this activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OnboardActivity : Hilt_OnboardActivity() {

    private lateinit var binding: ActivityOnboardBinding
    /**
     * These animations are loaded in setUp, so they must not be touched before onCreate has run
     * it.
     */
    private lateinit var textAnimation:Animation
    private lateinit var cardOneAnimation:Animation
    private lateinit var cardTwoAnimation:Animation

    private val viewModel: OnboardViewModel by viewModels()

    companion object {
        fun getStartIntent(context: Context) = Intent(context, OnboardActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so items are requested again after the
        // user returns from another screen.
        viewModel.getOnboardItems()
    }
    private fun setUp(){
        textAnimation=AnimationUtils.loadAnimation(this,R.anim.slide_up)
        cardOneAnimation=AnimationUtils.loadAnimation(this,R.anim.card_swipe)
        // Each card has its own Animation instance because each listener hides a different layout
        // when its animation ends.
        cardOneAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.layoutCard1.inVisible()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })
        cardTwoAnimation=AnimationUtils.loadAnimation(this,R.anim.card_swipe)
        cardTwoAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.layoutCard2.inVisible()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })
        binding.btnNext.setOnClickListener {
            viewModel.handleNextClick()
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the activity is at least STARTED. They are cancelled when
            // it stops and restarted when it starts again, so events are not applied to a stopped
            // UI.
            repeatOnLifecycle(Lifecycle.State.STARTED){

                // Each collect suspends while its flow is active, so every stream needs its own
                // child coroutine to be collected at the same time as the others.
                launch{
                    viewModel.navigateToPermission.collect {
                        startActivity(PermissionsActivity.getStartIntent(this@OnboardActivity))
                        // Finishing removes onboarding from the back stack, so Back from the
                        // permissions screen does not return here.
                        finish()
                    }
                }
                launch{
                    viewModel.removeCardOne.collect {
                        binding.layoutCard1.startAnimation(cardOneAnimation)
                    }
                }
                launch{
                    viewModel.removeCardTwo.collect {
                        binding.layoutCard2.startAnimation(cardTwoAnimation)
                    }
                }
                launch{
                    viewModel.startTextAnimation.collect {
                        binding.tvDesc.startAnimation(textAnimation)
                    }
                }
                launch{
                    viewModel.selectItem.collect {
                        binding.tvTitle.setText(it.title)
                        binding.tvDesc.setText(it.desc)
                    }
                }
            }
        }
    }
}
