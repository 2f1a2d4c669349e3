/*
 * Walks the user through a four-page ViewPager with a row of dot indicators. onCreate wires the
 * Next and Let's Go touch listeners built with this activity, sets the pager adapter, draws the
 * dots for page 0 and registers pageChangeListener. Each page selection redraws the dots and
 * records currentPage. It then shows Next on pages 0 to 2 or Let's Go on page 3.
 */
package com.norlero.quillbotocr;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.tordarel.ui.LetsGoTouchListener;
import app.tordarel.ui.NextButtonTouchListener;
import app.tordarel.ui.OnBoardingPagerAdapter;

import java.util.ArrayList;

public class OnBoardingActivity extends AppCompatActivity {

    /**
     * Used both as the transparent status bar color and as the starting page index for the dots.
     */
    public static final int DEFAULT_VALUE = 0;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dotViews;
    /**
     * Updated by onPageSelected; before the first selection it holds the int default 0, which
     * matches the first page.
     */
    public int currentPage;
    public TextView nextButton, letsGoButton;

    /**
     * The suppression covers the two setOnTouchListener calls, which lint flags for views that may
     * not call performClick.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(DEFAULT_VALUE);
        setContentView(R.layout.activity_on_boarding);

        nextButton = findViewById(R.id.btnNext);
        letsGoButton = findViewById(R.id.btnLetsGo);

        nextButton.setOnTouchListener(new NextButtonTouchListener(this));
        letsGoButton.setOnTouchListener(new LetsGoTouchListener(this));

        viewPager = findViewById(R.id.vpSlider);
        dotsLayout = findViewById(R.id.layoutDots);

        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(this);
        viewPager.setAdapter(adapter);

        // ViewPager does not report the initial page through onPageSelected, so the dots for page
        // 0 are drawn here before any swipe.
        updateDots(DEFAULT_VALUE);
        // Register the page change listener on the pager
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(pageChangeListener);
    }

    /**
     * Only onPageSelected acts. Pages 0–2 show Next and page 3 shows Let's Go. Any other position
     * leaves both buttons unchanged.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

            updateDots(position);
            currentPage = position;

            if (position == 0){
                letsGoButton.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }else if (position == 1){
                letsGoButton.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }else if (position == 2){
                letsGoButton.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }else if (position == 3){
                letsGoButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Rebuilds all four dots on every call: it removes the old views, adds four bullets in the
     * inactive color, then turns the dot at position active. position must be 0–3, or indexing
     * throws ArrayIndexOutOfBoundsException; for position 2 the third dot is highlighted.
     */
    public final void updateDots(int position) {

        dotViews = new TextView[4];

        dotsLayout.removeAllViews();

        for (int i = 0; i < dotViews.length; i++){

            dotViews[i] = new TextView(this);
            // "&#8226" renders as a bullet character.
            dotViews[i].setText(Html.fromHtml("&#8226"));
            // This float overload takes the size in sp.
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(getResources().getColor(R.color.dots_inactive,
                    getTheme()));

            dotsLayout.addView(dotViews[i]);
        }

        // The array always has 4 entries here, so this check always passes.
        if (dotViews.length > 0){
            dotViews[position].setTextColor(getResources().getColor(R.color.dots_active,
                    getTheme()));
        }

    }

}
