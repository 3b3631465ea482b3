package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_home_settings: its ten entries are TextViews, in the order
 * HSA_tv_bia, cu, fdl, hcav, pp, ru, share, uap, ucp, usq. The screen reads none of them.
 */
public abstract class ActivityHomeSettingsBinding extends ViewDataBinding {

    public ActivityHomeSettingsBinding(Object bindingComponent, View root, int localFieldCount,
                                       TextView breakInAlert, TextView contactUs, TextView faceDownLock,
                                       TextView hideApp, TextView privacyPolicy, TextView rateUs,
                                       TextView share, TextView appLock, TextView changeCode,
                                       TextView changeQuestion) {
        super(bindingComponent, root, localFieldCount);
    }
}
