package com.prinerex.artkeyboard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import app.screens.MainClickListener;
import app.screens.NavigationListener;
import app.screens.ReviewTaskListener;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import databinding.ActivityMainBinding;

/**
 * The main screen: the tabs Home, Themes, Font, DIY and Setting in a navigation host with a bottom
 * bar, a button that opens the keyboard setup, and a rate overlay. Back on Home runs the in-app
 * review, then leaves.
 */
public final class ActivityMain extends AppCompatActivity {
    public ActivityMainBinding binding;
    /** Label of the tab shown, kept by NavigationListener. */
    public String destinationLabel;
    public ReviewManager reviewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        binding = new ActivityMainBinding((ConstraintLayout) view, (BottomNavigationView) view.findViewById(R.id.main_nav_view),
                view.findViewById(R.id.main_select_keyboard), view.findViewById(R.id.main_rate_now),
                view.findViewById(R.id.main_rate_close), view.findViewById(R.id.main_rate_overlay));
        setContentView(binding.root);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        NavController navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(binding.navView, navController);
        navController.addOnDestinationChangedListener(new NavigationListener(this));

        binding.selectKeyboard.setOnClickListener(new MainClickListener(this, 0));
        binding.rateNow.setOnClickListener(new MainClickListener(this, 1));
        binding.rateClose.setOnClickListener(new MainClickListener(this, 2));
        reviewManager = ReviewManagerFactory.create(this);

        // Opened from the keyboard's menu key: the user has the keyboard in use, so the rate
        // overlay is shown.
        if (getIntent().getBooleanExtra("isFromKeyboard", false)) {
            binding.rateOverlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // On the other tabs back returns to Home through the navigation host.
        if (!getString(R.string.title_home).equals(destinationLabel)) {
            super.onBackPressed();
            return;
        }
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewTaskListener(this, 0));
    }

    /** The review flow was requested: launch it, or leave if it could not be had. */
    public static void onFirstTaskComplete(ActivityMain activity, Task task) {
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(new ReviewTaskListener(activity, 1));
        } else {
            activity.finish();
        }
    }

    /** The review flow ended (whether or not a review was given): leave the app. */
    public static void onSecondTaskComplete(ActivityMain activity, Task task) {
        activity.finish();
    }
}
