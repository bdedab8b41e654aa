/*
 * Binds the views of the fragment_home layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind can also be given a root that
 * already exists. bind resolves fifteen views by id in a fixed order and wraps the tb_title
 * include in its own TitleGeneralBinding. It throws on the first id it cannot find, so a returned
 * binding has a non-null value in every field. The private constructor sets the final fields once,
 * and nothing else in the class holds state.
 */
package com.example.wusthelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.wusthelper.R;
import com.meetsl.scardview.SCardView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SCardView cardCountdownNew;

  @NonNull
  public final SCardView cardCreditsStatisticsNew;

  @NonNull
  public final SCardView cardEmptyclassroomNew;

  @NonNull
  public final SCardView cardLibraryNew;

  @NonNull
  public final SCardView cardLostCard;

  @NonNull
  public final TextView cardMainTitle;

  @NonNull
  public final SCardView cardPhysical;

  @NonNull
  public final SCardView cardSchoolBusNew;

  @NonNull
  public final SCardView cardSchoolCalendarNew;

  @NonNull
  public final SCardView cardScoreNew;

  @NonNull
  public final SCardView cardYellowPageNew;

  @NonNull
  public final TextView credit;

  /**
   * Holds the binding of the included title layout rather than a raw View, so its children are
   * reached through that object instead of through this class.
   */
  @NonNull
  public final TitleGeneralBinding tbTitle;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ConvenientBanner vpHomeAdNew;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * arrive in the order bind looks the views up.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull SCardView cardCountdownNew,
      @NonNull SCardView cardCreditsStatisticsNew, @NonNull SCardView cardEmptyclassroomNew,
      @NonNull SCardView cardLibraryNew, @NonNull SCardView cardLostCard,
      @NonNull TextView cardMainTitle, @NonNull SCardView cardPhysical,
      @NonNull SCardView cardSchoolBusNew, @NonNull SCardView cardSchoolCalendarNew,
      @NonNull SCardView cardScoreNew, @NonNull SCardView cardYellowPageNew,
      @NonNull TextView credit, @NonNull TitleGeneralBinding tbTitle, @NonNull View viewStatus,
      @NonNull ConvenientBanner vpHomeAdNew) {
    this.rootView = rootView;
    this.cardCountdownNew = cardCountdownNew;
    this.cardCreditsStatisticsNew = cardCreditsStatisticsNew;
    this.cardEmptyclassroomNew = cardEmptyclassroomNew;
    this.cardLibraryNew = cardLibraryNew;
    this.cardLostCard = cardLostCard;
    this.cardMainTitle = cardMainTitle;
    this.cardPhysical = cardPhysical;
    this.cardSchoolBusNew = cardSchoolBusNew;
    this.cardSchoolCalendarNew = cardSchoolCalendarNew;
    this.cardScoreNew = cardScoreNew;
    this.cardYellowPageNew = cardYellowPageNew;
    this.credit = credit;
    this.tbTitle = tbTitle;
    this.viewStatus = viewStatus;
    this.vpHomeAdNew = vpHomeAdNew;
  }

  /**
   * Returns the same object on every call: the freshly inflated view when built through inflate,
   * or the view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a container, and the caller must
   * add getRoot() to one itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Either way the parent, when given, only supplies layout params during inflation; attaching is
   * done separately below.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflate returning the inflated root;
    // with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView runs before bind, so if a lookup then throws, the root is already attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Views are looked up in declaration order. If several are absent, the exception names the
    // first in this sequence; for example card_countdown_new is reported before
    // card_credits_statistics_new.
    missingId: {
      id = R.id.card_countdown_new;
      SCardView cardCountdownNew = rootView.findViewById(id);
      if (cardCountdownNew == null) {
        break missingId;
      }

      id = R.id.card_credits_statistics_new;
      SCardView cardCreditsStatisticsNew = rootView.findViewById(id);
      if (cardCreditsStatisticsNew == null) {
        break missingId;
      }

      id = R.id.card_emptyclassroom_new;
      SCardView cardEmptyclassroomNew = rootView.findViewById(id);
      if (cardEmptyclassroomNew == null) {
        break missingId;
      }

      id = R.id.card_library_new;
      SCardView cardLibraryNew = rootView.findViewById(id);
      if (cardLibraryNew == null) {
        break missingId;
      }

      id = R.id.card_lost_card;
      SCardView cardLostCard = rootView.findViewById(id);
      if (cardLostCard == null) {
        break missingId;
      }

      id = R.id.card_main_title;
      TextView cardMainTitle = rootView.findViewById(id);
      if (cardMainTitle == null) {
        break missingId;
      }

      id = R.id.card_physical;
      SCardView cardPhysical = rootView.findViewById(id);
      if (cardPhysical == null) {
        break missingId;
      }

      id = R.id.card_school_bus_new;
      SCardView cardSchoolBusNew = rootView.findViewById(id);
      if (cardSchoolBusNew == null) {
        break missingId;
      }

      id = R.id.card_school_calendar_new;
      SCardView cardSchoolCalendarNew = rootView.findViewById(id);
      if (cardSchoolCalendarNew == null) {
        break missingId;
      }

      id = R.id.card_score_new;
      SCardView cardScoreNew = rootView.findViewById(id);
      if (cardScoreNew == null) {
        break missingId;
      }

      id = R.id.card_yellow_page_new;
      SCardView cardYellowPageNew = rootView.findViewById(id);
      if (cardYellowPageNew == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = rootView.findViewById(id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.tb_title;
      View tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }
      // Conversion happens only after the null check above, so TitleGeneralBinding.bind is never
      // handed null.
      TitleGeneralBinding binding_tbTitle = TitleGeneralBinding.bind(tbTitle);

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.vp_home_ad_new;
      ConvenientBanner vpHomeAdNew = rootView.findViewById(id);
      if (vpHomeAdNew == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root makes
      // bind throw ClassCastException instead of the missing-view error.
      return new FragmentHomeBinding((LinearLayout) rootView, cardCountdownNew,
          cardCreditsStatisticsNew, cardEmptyclassroomNew, cardLibraryNew, cardLostCard,
          cardMainTitle, cardPhysical, cardSchoolBusNew, cardSchoolCalendarNew, cardScoreNew,
          cardYellowPageNew, credit, binding_tbTitle, viewStatus, vpHomeAdNew);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
