/*
 * Supplies the onboarding ViewPager with pages inflated from one slide layout and filled by
 * position from three parallel resource arrays.
 */
package app.tordarel.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.norlero.quillbotocr.OnBoardingActivity;
import com.norlero.quillbotocr.R;

/**
 * The four onboarding pages, each an image, a title and a text.
 */
public final class OnBoardingPagerAdapter extends PagerAdapter {
    public final OnBoardingActivity activity;
    /**
     * The three arrays are indexed by the same position and must stay the same length, since
     * getCount follows images alone.
     */
    public final int[] images = {R.drawable.onboarding_1, R.drawable.onboarding_2,
            R.drawable.onboarding_3, R.drawable.onboarding_4};
    public final int[] titles = {R.string.onboarding_title_1, R.string.onboarding_title_2,
            R.string.onboarding_title_3, R.string.onboarding_title_4};
    public final int[] texts = {R.string.onboarding_text_1, R.string.onboarding_text_2,
            R.string.onboarding_text_3, R.string.onboarding_text_4};

    public OnBoardingPagerAdapter(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added to the container explicitly, as
        // PagerAdapter expects instantiateItem to do.
        View page = activity.getLayoutInflater().inflate(R.layout.slide_on_boarding, container, false);
        ((ImageView) page.findViewById(R.id.imgSlide)).setImageResource(images[position]);
        ((TextView) page.findViewById(R.id.txtSlideTitle)).setText(titles[position]);
        ((TextView) page.findViewById(R.id.txtSlideText)).setText(texts[position]);
        container.addView(page);
        // The page view itself is the key object that comes back to destroyItem.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
