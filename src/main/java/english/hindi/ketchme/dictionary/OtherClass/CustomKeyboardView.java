/*
 * A KeyboardView that can be revealed with an animation: the view is made visible only once the
 * supplied animation reports that it has ended.
 */
package english.hindi.ketchme.dictionary.OtherClass;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.animation.Animation;

public class CustomKeyboardView extends KeyboardView {
	public CustomKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showAnimated(Animation animation) {

		//show keyboard with animation
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Visibility is switched on here rather than before the animation, so the keyboard
				// shows only after the animation finishes; any listener already set on the passed
				// animation is replaced by this one.
				setVisibility(VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		setAnimation(animation);
	}
}
