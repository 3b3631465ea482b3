/*
 * Maps layout resource ids to generated data binding classes, so the binding runtime can build the
 * right binding for an inflated view. A static table turns each layout id into an index from 1 to
 * 25. getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding. Layouts outside the table yield
 * null. collectDependencies supplies the base adapters library mapper as the single dependency.
 * The table and the switch must stay in step, because an index is only useful if a case handles
 * it.
 */
package app.listeners;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;


import c.e.a.binding.DialogButtonsBinding;
import c.e.a.binding.CredentialFormBinding;
import c.e.a.binding.PasswordFormBinding;
import c.e.a.binding.SecurityQuestionBindingImpl;

import common.text.Strings;

import com.calsalor.calculatorappvault.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so every instance reads the same static layoutIds table.
 */
public class BindingMapper extends DataBinderMapper {

  // Maps each layout resource id to the index of its generated binding.
  public static final SparseIntArray layoutIds = new SparseIntArray(25);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
    // bound layout". Each index here must match a case in getDataBinder().
    layoutIds.put(R.layout.activity_atm, 1);
    layoutIds.put(R.layout.activity_bank_account, 2);
    layoutIds.put(R.layout.activity_break_in_alert, 3);
    layoutIds.put(R.layout.activity_business_info, 4);
    layoutIds.put(R.layout.activity_credit_card, 5);
    layoutIds.put(R.layout.activity_display_image, 6);
    layoutIds.put(R.layout.activity_ecommerce, 7);
    layoutIds.put(R.layout.activity_email_account, 8);
    layoutIds.put(R.layout.activity_face_down_lock, 9);
    layoutIds.put(R.layout.activity_fake_cover_protection, 10);
    layoutIds.put(R.layout.activity_fake_cover_protection1, 11);
    layoutIds.put(R.layout.activity_faqpp, 12);
    layoutIds.put(R.layout.activity_fcp1_dialog, 13);
    layoutIds.put(R.layout.activity_general, 14);
    layoutIds.put(R.layout.activity_hide_calculator_app_vault, 15);
    layoutIds.put(R.layout.activity_home_settings, 16);
    layoutIds.put(R.layout.activity_id_card, 17);
    layoutIds.put(R.layout.activity_password, 18);
    layoutIds.put(R.layout.activity_security_questations, 19);
    layoutIds.put(R.layout.activity_settings, 20);
    layoutIds.put(R.layout.activity_social_network, 21);
    layoutIds.put(R.layout.activity_update_lock, 22);
    layoutIds.put(R.layout.activity_website, 23);
    layoutIds.put(R.layout.item_c_a, 24);
    // The highest index, 25, equals both the number of entries and the initial capacity given to
    // the SparseIntArray.
    layoutIds.put(R.layout.notify_new_install_dialog, 25);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Reports exactly one dependency, a new DataBinderMapperImpl from the base adapters library,
    // in a list sized for one element.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
    mappers.add(new DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Resolves a binding for a single root view. Example: R.layout.activity_website maps to 23. A
   * view tagged "layout/activity_website_0" then yields a new PasswordFormBinding. A tag such as
   * "layout/activity_website_1" throws IllegalArgumentException naming activity_website and
   * echoing the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table reads back as 0, fails the check below, and goes straight to
    // return null without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a null tag is rejected with RuntimeException
      // before any case compares it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with "layout/" before it and "_0" after
      // it. Any other tag throws IllegalArgumentException, with a message built by Strings.concat
      // from fixed text and the received tag.
      switch(localizedLayoutId) {
        case  1: {
          // The string constant is the receiver of equals, so a tag that is not a String fails the
          // comparison rather than throwing.
          if("layout/activity_atm_0".equals(tag)) {
            return new c.e.a.binding.ExtendedFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_atm is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/activity_bank_account_0".equals(tag)) {
            return new c.e.a.binding.AccountFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_bank_account is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/activity_break_in_alert_0".equals(tag)) {
            return new c.e.a.binding.SwitchPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_break_in_alert is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/activity_business_info_0".equals(tag)) {
            return new c.e.a.binding.BusinessInfoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_business_info is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/activity_credit_card_0".equals(tag)) {
            return new c.e.a.binding.CardInfoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_credit_card is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/activity_display_image_0".equals(tag)) {
            return new c.e.a.binding.DialogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_display_image is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/activity_ecommerce_0".equals(tag)) {
            return new c.e.a.binding.ScrollEditFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_ecommerce is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/activity_email_account_0".equals(tag)) {
            return new c.e.a.binding.AccountFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_email_account is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/activity_face_down_lock_0".equals(tag)) {
            return new c.e.a.binding.SwitchTextBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_face_down_lock is invalid. Received: ", tag));
        }
        case  10: {
          if("layout/activity_fake_cover_protection_0".equals(tag)) {
            return new c.e.a.binding.SwitchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_fake_cover_protection is invalid. Received: ", tag));
        }
        case  11: {
          if("layout/activity_fake_cover_protection1_0".equals(tag)) {
            return new c.e.a.binding.OkButtonBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_fake_cover_protection1 is invalid. Received: ", tag));
        }
        case  12: {
          if("layout/activity_faqpp_0".equals(tag)) {
            return new c.e.a.binding.ScrollTextBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_faqpp is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/activity_fcp1_dialog_0".equals(tag)) {
            return new c.e.a.binding.DialogOkButtonBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_fcp1_dialog is invalid. Received: ", tag));
        }
        case  14: {
          if("layout/activity_general_0".equals(tag)) {
            return new c.e.a.binding.FormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_general is invalid. Received: ", tag));
        }
        case  15: {
          if("layout/activity_hide_calculator_app_vault_0".equals(tag)) {
            return new c.e.a.binding.SwitchBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_hide_calculator_app_vault is invalid. Received: ", tag));
        }
        case  16: {
          if("layout/activity_home_settings_0".equals(tag)) {
            return new c.e.a.binding.SummaryTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_home_settings is invalid. Received: ", tag));
        }
        case  17: {
          if("layout/activity_id_card_0".equals(tag)) {
            return new c.e.a.binding.IdentityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_id_card is invalid. Received: ", tag));
        }
        case  18: {
          if("layout/activity_password_0".equals(tag)) {
            return new c.e.a.binding.PaymentAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_password is invalid. Received: ", tag));
        }
        case  19: {
          if("layout/activity_security_questations_0".equals(tag)) {
            return new SecurityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_security_questations is invalid. Received: ", tag));
        }
        case  20: {
          if("layout/activity_settings_0".equals(tag)) {
            return new c.e.a.binding.SwitchSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  21: {
          if("layout/activity_social_network_0".equals(tag)) {
            return new CredentialFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_social_network is invalid. Received: ", tag));
        }
        case  22: {
          if("layout/activity_update_lock_0".equals(tag)) {
            return new c.e.a.binding.PinKeypadBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_update_lock is invalid. Received: ", tag));
        }
        case  23: {
          if("layout/activity_website_0".equals(tag)) {
            return new PasswordFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_website is invalid. Received: ", tag));
        }
        case  24: {
          if("layout/item_c_a_0".equals(tag)) {
            return new c.e.a.binding.TextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_c_a is invalid. Received: ", tag));
        }
        case  25: {
          if("layout/notify_new_install_dialog_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for notify_new_install_dialog is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is missing from layoutIds, since each of the 25 cases either
    // returns a binding or throws.
    return null;
  }

  /**
   * Array variant for layouts whose root is several views: null or empty input returns null at
   * once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; for a known layout only views[0] has its tag checked,
    // and a null tag throws RuntimeException.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
