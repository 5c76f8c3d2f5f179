/*
 * Draws a project's four phase rows, the teacher photo and name, and the project name from the
 * shared state, and builds the host activity's header when a phase is opened. onViewCreated binds
 * every view field and attaches click listeners numbered 0 to 4. onResume shows the footer and
 * calls updateViews, which posts a ContentRunnable 100 ms later and returns while the header text
 * or the first phase's choices are missing. updateViews stores each required phase's formatted
 * deadline in phaseDeliveryTexts, and openPhase reads that slot back to build the header text.
 */
package app.support2;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment;
import app.base.FormData;
import app.base.KeyValueHolder;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.DateUtils;

/**
 * View fields are bound once in onViewCreated; updateViews throws on any field still unbound.
 */
public final class ProjetoPhasesFragment extends BaseFragment {
    public TextView phaseTitle1;
    public TextView phaseTitle2;
    public TextView phaseTitle3;
    public TextView phaseTitleFinal;
    public ImageView statusIcon1;
    public ImageView statusIcon2;
    public ImageView statusIcon3;
    public ImageView statusIconFinal;
    public ImageView profileImage;
    public TextView teacherName;
    public TextView projectName;
    public ConstraintLayout rootLayout;
    public TextView motorQuestionLabel;
    public TextView deliveryLabel1;
    public TextView deliveryLabel2;
    public TextView deliveryLabel3;
    public TextView deliveryLabelFinal;
    /**
     * Starts true and is cleared in onViewCreated when the current time is before lastSyncDate.
     */
    public boolean deadlineOpen = true;
    /**
     * Holds five entries while only indices 0 to 3 are ever written by updateViews; every slot
     * starts as an empty string so openPhase never appends null.
     */
    public final String[] phaseDeliveryTexts;

    public ProjetoPhasesFragment() {

        this.phaseDeliveryTexts = new String[5];
        for (int index = 0; index < 5; index++) {
            this.phaseDeliveryTexts[index] = "";
        }
    }

    @Override
    public final void onResume() {

        super.onResume();
        ProjetoActivity projectActivity = this.projectActivity;
        if (projectActivity != null) {
            projectActivity.showFooter();
        }
        // Redraws on every resume, so shared-state changes made while the fragment was away are
        // shown.
        updateViews();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching; the fragment container adds the view.
        return layoutInflater.inflate(2131558530, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each view is cast to its widget type and stored; a missing id makes findViewById return
        // null and the following check throw.
        View rootView = view.findViewById(2131363089);
        Intrinsics.checkNotNullParameter((ConstraintLayout) rootView, "<set-?>");
        this.rootLayout = (ConstraintLayout) rootView;

        View profileView = view.findViewById(2131363091);
        Intrinsics.checkNotNullParameter((ImageView) profileView, "<set-?>");
        this.profileImage = (ImageView) profileView;

        View teacherNameView = view.findViewById(2131363092);
        Intrinsics.checkNotNullParameter((TextView) teacherNameView, "<set-?>");
        this.teacherName = (TextView) teacherNameView;

        View projectNameView = view.findViewById(2131363090);
        Intrinsics.checkNotNullParameter((TextView) projectNameView, "<set-?>");
        this.projectName = (TextView) projectNameView;

        View titleView = view.findViewById(2131363088);
        Button phaseButton = (Button) titleView;

        View lockView = view.findViewById(2131362020);
        // A null parse result leaves deadlineOpen true and the lock icon untouched.
        Date lastSync = DateUtils.parseDate(sharedState.lastSyncDate);
        Date now = new Date();

        // Before the release date the first phase stays locked
        if (lastSync != null && now.before(lastSync)) {
            this.deadlineOpen = false;
            phaseButton.setTextColor(getResources().getColor(2131099728));
            ((ImageView) lockView).setVisibility(0);
        }

        // The top button gets index 0 and the four phase buttons 1 to 4, so every listener carries
        // a distinct index.
        phaseButton.setOnClickListener(new PhaseClickListener(this, 0));

        View phaseBtn1 = view.findViewById(2131363093);
        phaseBtn1.setOnClickListener(new PhaseClickListener(this, 1));

        View phaseBtn2 = view.findViewById(2131363094);
        phaseBtn2.setOnClickListener(new PhaseClickListener(this, 2));

        View phaseBtn3 = view.findViewById(2131363095);
        phaseBtn3.setOnClickListener(new PhaseClickListener(this, 3));

        View phaseBtnFinal = view.findViewById(2131363096);
        phaseBtnFinal.setOnClickListener(new PhaseClickListener(this, 4));

        View motorView = view.findViewById(2131363101);
        Intrinsics.checkNotNullParameter((TextView) motorView, "<set-?>");
        this.motorQuestionLabel = (TextView) motorView;

        View del1 = view.findViewById(2131363097);
        Intrinsics.checkNotNullParameter((TextView) del1, "<set-?>");
        this.deliveryLabel1 = (TextView) del1;

        View del2 = view.findViewById(2131363098);
        Intrinsics.checkNotNullParameter((TextView) del2, "<set-?>");
        this.deliveryLabel2 = (TextView) del2;

        View del3 = view.findViewById(2131363099);
        Intrinsics.checkNotNullParameter((TextView) del3, "<set-?>");
        this.deliveryLabel3 = (TextView) del3;

        View delFinal = view.findViewById(2131363100);
        Intrinsics.checkNotNullParameter((TextView) delFinal, "<set-?>");
        this.deliveryLabelFinal = (TextView) delFinal;

        View icon1 = view.findViewById(2131362452);
        Intrinsics.checkNotNullParameter((ImageView) icon1, "<set-?>");
        this.statusIcon1 = (ImageView) icon1;

        View icon2 = view.findViewById(2131362454);
        Intrinsics.checkNotNullParameter((ImageView) icon2, "<set-?>");
        this.statusIcon2 = (ImageView) icon2;

        View icon3 = view.findViewById(2131362456);
        Intrinsics.checkNotNullParameter((ImageView) icon3, "<set-?>");
        this.statusIcon3 = (ImageView) icon3;

        View iconFinal = view.findViewById(2131362458);
        Intrinsics.checkNotNullParameter((ImageView) iconFinal, "<set-?>");
        this.statusIconFinal = (ImageView) iconFinal;

        View phaseTitle1 = view.findViewById(2131362453);
        Intrinsics.checkNotNullParameter((TextView) phaseTitle1, "<set-?>");
        this.phaseTitle1 = (TextView) phaseTitle1;

        View phaseTitle2 = view.findViewById(2131362455);
        Intrinsics.checkNotNullParameter((TextView) phaseTitle2, "<set-?>");
        this.phaseTitle2 = (TextView) phaseTitle2;

        View phaseTitle3 = view.findViewById(2131362457);
        Intrinsics.checkNotNullParameter((TextView) phaseTitle3, "<set-?>");
        this.phaseTitle3 = (TextView) phaseTitle3;

        View phaseTitleFinal = view.findViewById(2131362469);
        Intrinsics.checkNotNullParameter((TextView) phaseTitleFinal, "<set-?>");
        this.phaseTitleFinal = (TextView) phaseTitleFinal;
    }

    /**
     * Fills the phase rows, photo, teacher name and project name from sharedState, and needs
     * onViewCreated to have bound every view field. It runs in stages: leave at once without a
     * context, post a retry while data is missing, then walk phases 0 to 3. Each required phase
     * gets its delivery window and one colour, each optional phase its optional date and another
     * colour, and every phase a status icon.
     */
    public final void updateViews() {

        int idx = 0;

        // Returns with no retry when getContext() is null, so no further redraw is scheduled from here.
        if (this.getContext() == null) {
            return;
        }

        String headerPrefix = this.sharedState.headerText;
        Handler handler = this.handler;
        // A null header means the shared data has not loaded yet. Polling every 100 ms goes on
        // until it loads or getContext() becomes null.
        if (headerPrefix == null) {
            // Data not loaded yet, try again shortly
            handler.postDelayed(new ContentRunnable(this, 0), 100L);
            return;
        }

        TextView tvQuestaoMotriz = this.motorQuestionLabel;
        if (tvQuestaoMotriz == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvQuestaoMotriz");
            tvQuestaoMotriz = null;
        }
        // The header text goes into motorQuestionLabel before the phase check, so it shows even
        // when the rows are skipped.
        tvQuestaoMotriz.setText(headerPrefix);

        // Four rows are read from phases 0 to 3, so fewer than four phases skips the rows entirely
        // while the photo and names still update.
        if (this.sharedState.phases.size() > 3) {
            int c2_3 = ((FormData) this.sharedState.phases.get(0)).choices.size();
            // An empty choice list on the first phase leads to a ContentRunnable with mode 1
            // posted after 100 ms and a return before any row is touched.
            if (c2_3 == 0) {
                handler.postDelayed(new ContentRunnable(this, 1), 100L);
                return;
            }

            TextView tvFase1 = this.phaseTitle1;
            if (tvFase1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvFase1");
                tvFase1 = null;
            }

            TextView tvFase2 = this.phaseTitle2;
            if (tvFase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvFase2");
                tvFase2 = null;
            }

            TextView tvFase3 = this.phaseTitle3;
            if (tvFase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvFase3");
                tvFase3 = null;
            }

            TextView tvFaseFinal = this.phaseTitleFinal;
            if (tvFaseFinal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvFaseFinal");
                tvFaseFinal = null;
            }

            TextView[] phaseTitleViews = {tvFase1, tvFase2, tvFase3, tvFaseFinal};

            TextView tvEntregaFase1 = this.deliveryLabel1;
            if (tvEntregaFase1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvEntregaFase1");
                tvEntregaFase1 = null;
            }

            TextView tvEntregaFase2 = this.deliveryLabel2;
            if (tvEntregaFase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvEntregaFase2");
                tvEntregaFase2 = null;
            }

            TextView tvEntregaFase3 = this.deliveryLabel3;
            if (tvEntregaFase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvEntregaFase3");
                tvEntregaFase3 = null;
            }

            TextView tvEntregaFaseFinal = this.deliveryLabelFinal;
            if (tvEntregaFaseFinal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvEntregaFaseFinal");
                tvEntregaFaseFinal = null;
            }

            TextView[] deliveryLabels = {tvEntregaFase1, tvEntregaFase2, tvEntregaFase3, tvEntregaFaseFinal};

            ImageView ivStatusFase1 = statusIcon1;
            if (ivStatusFase1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivStatusFase1");
                ivStatusFase1 = null;
            }

            ImageView ivStatusFase2 = statusIcon2;
            if (ivStatusFase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivStatusFase2");
                ivStatusFase2 = null;
            }

            ImageView ivStatusFase3 = statusIcon3;
            if (ivStatusFase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivStatusFase3");
                ivStatusFase3 = null;
            }

            ImageView ivStatusFaseFinal = statusIconFinal;
            if (ivStatusFaseFinal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivStatusFaseFinal");
                ivStatusFaseFinal = null;
            }

            // The three arrays line up by index with the phase order, slot 3 being the final
            // phase.
            ImageView[] statusIcons = {ivStatusFase1, ivStatusFase2, ivStatusFase3, ivStatusFaseFinal};

            // The loop runs only while ownerJson is set; when it is null no row is drawn, even
            // optional ones that never read it.
            for (; idx < 4 && this.sharedState.ownerJson != null; idx++) {

                if (((FormData) this.sharedState.phases.get(idx)).required) {

                    String deadline;
                    // With choices, the deadline is read from
                    // projetoTurma.fases[idx].entregaTurma.data_entrega in ownerJson; without
                    // choices, the phase description is used as the deadline string.
                    if (((FormData) this.sharedState.phases.get(idx)).choices.size() > 0) {

                        JSONObject ownerObj = this.sharedState.ownerJson;
                        if (ownerObj != null) {

                            try {
                                // getJSONObject, getJSONArray and getString throw JSONException on
                                // a missing key or index, so a gap anywhere in the path lands in
                                // the catch and leaves deadline null.
                                JSONObject projetoTurma = ownerObj.getJSONObject("projetoTurma");
                                JSONArray fasesArr;
                                JSONObject faseObj;
                                JSONObject entregaTurma;
                                if (projetoTurma != null
                                        && (fasesArr = projetoTurma.getJSONArray("fases")) != null
                                        && (faseObj = fasesArr.getJSONObject(idx)) != null
                                        && (entregaTurma = faseObj.getJSONObject("entregaTurma")) != null) {

                                    deadline = entregaTurma.getString("data_entrega");
                                } else {
                                    deadline = null;
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                deadline = null;
                            }

                        } else {
                            deadline = null;
                        }
                    } else {
                        deadline = ((FormData) this.sharedState.phases.get(idx)).description;
                    }

                    // Earliest date among the phase's choices
                    Date minDeadline;
                    if (((FormData) this.sharedState.phases.get(idx)).required
                            && ((FormData) this.sharedState.phases.get(idx)).choices.size() > 0) {

                        Iterator iterator = ((FormData) this.sharedState.phases.get(idx)).choices.iterator();
                        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                        minDeadline = null;

                        // Choices with a null or unparsable value are skipped; if none parse,
                        // minDeadline stays null and the start shows as --/--/----. For two parsed
                        // dates, the earlier one is kept because its compareTo against the current
                        // minimum is negative.
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(obj, "next(...)");

                            String keyValue = ((KeyValueHolder) obj).value;
                            if (keyValue != null) {
                                Date claboutDate = DateUtils.parseDate(keyValue);
                                if (claboutDate != null && (minDeadline == null || claboutDate.compareTo(minDeadline) < 0)) {
                                    minDeadline = claboutDate;
                                }
                            }
                        }
                    } else {
                        minDeadline = null;
                    }

                    // The deadline goes through formatDate even when null; only the label below
                    // checks for null.
                    String formattedDeadline = DateUtils.formatDate(deadline);
                    // The header built in openPhase reads this value back, so the row must
                    // be drawn before its header is shown.
                    this.phaseDeliveryTexts[idx] = formattedDeadline;

                    // With no deadline the label text is left as it was, so an earlier value is
                    // not cleared.
                    if (deadline != null) {

                        TextView deadlineView = deliveryLabels[idx];
                        StringBuilder builder = new StringBuilder("Período de entrega\nDe ");
                        DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                        String deliveryTextFormatted;
                        // The label reads "Período de entrega\nDe <start> até <end>", both as
                        // dd/MM/yyyy HH:mm, with the start formatted in the device's default time
                        // zone.
                        if (minDeadline != null) {
                            format.setTimeZone(TimeZone.getDefault());
                            deliveryTextFormatted = format.format(minDeadline);
                            Intrinsics.checkNotNullExpressionValue(deliveryTextFormatted, "format(...)");
                        } else {
                            deliveryTextFormatted = "--/--/----";
                        }
                        deadlineView.setText(builder.append(deliveryTextFormatted).append(" até ")
                                .append(DateUtils.formatWithPattern(deadline,
                                        new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()))).toString());
                    }

                    // Required rows use one colour resource for title and label; optional rows
                    // below use another.
                    phaseTitleViews[idx].setTextColor(requireContext().getColor(2131099729));
                    deliveryLabels[idx].setTextColor(requireContext().getColor(2131099729));

                } else {

                    // Optional phases write nothing to phaseDeliveryTexts, so their slot keeps its
                    // empty default or the last value a required pass stored.
                    String optionalDeliveryDate = ((FormData) this.sharedState.phases.get(idx)).optionalDeliveryDate;
                    if (optionalDeliveryDate != null) {

                        TextView optionalDeliveryView = deliveryLabels[idx];
                        String optionalDeliveryLabel = getString(2131951915);
                        // The resource string is joined to the date with no separator, so any
                        // spacing has to be inside the string.
                        optionalDeliveryView.setText(optionalDeliveryLabel + DateUtils.formatDate(optionalDeliveryDate));
                    }

                    phaseTitleViews[idx].setTextColor(requireContext().getColor(2131099728));
                    deliveryLabels[idx].setTextColor(requireContext().getColor(2131099728));
                }

                // The icon is chosen in order: optional phase, then required with multiple set,
                // then required without it, each with its own drawable.
                if (!((FormData) this.sharedState.phases.get(idx)).required) {
                    statusIcons[idx].setImageResource(2131755170);
                } else if (((FormData) this.sharedState.phases.get(idx)).multiple) {
                    statusIcons[idx].setImageResource(2131755168);
                } else {
                    statusIcons[idx].setImageResource(2131755169);
                }
            }
        }

        if (this.sharedState.loginTitle != null) {

            // Loads loginTitle as a circle-cropped image with the same drawable as placeholder and
            // error, and skips both memory and disk cache so each redraw loads it afresh.
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder)
                com.bumptech.glide.Glide.with(requireActivity())
                .load(this.sharedState.loginTitle)
                .placeholder(2131755228))
                .error(2131755228))
                .centerCrop()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .skipMemoryCache(true)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);

            ImageView ivFotoProf = this.profileImage;
            if (ivFotoProf == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivFotoProf");
                ivFotoProf = null;
            }
            // The image is only loaded when loginTitle is set; otherwise the view keeps whatever
            // it showed before.
            request.into(ivFotoProf);
        }

        // The literal strings "null" and "NULL" count as missing and give an empty name; other
        // spellings such as "Null" are shown as text.
        String subtitle = this.sharedState.subtitle;
        if (subtitle != null) {

            if (!subtitle.equals("null")
                && !Intrinsics.areEqual(this.sharedState.subtitle, "NULL")) {

                TextView tvNomeProfessor = this.teacherName;
                if (tvNomeProfessor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNomeProfessor");
                    tvNomeProfessor = null;
                }
                tvNomeProfessor.setText(this.sharedState.subtitle);

            } else {
                TextView tvNomeProfessor = this.teacherName;
                if (tvNomeProfessor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNomeProfessor");
                    tvNomeProfessor = null;
                }
                tvNomeProfessor.setText("");
            }

        } else {
            TextView tvNomeProfessor = this.teacherName;
            if (tvNomeProfessor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNomeProfessor");
                tvNomeProfessor = null;
            }
            tvNomeProfessor.setText("");
        }

        // A missing project name shows a single space, unlike the empty teacher name above.
        String description = this.sharedState.description;
        if (description != null) {

            if (!description.equals("null") && !Intrinsics.areEqual(this.sharedState.description, "NULL")) {

                TextView tvNomeProjeto = this.projectName;
                if (tvNomeProjeto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNomeProjeto");
                    tvNomeProjeto = null;
                }
                tvNomeProjeto.setText(this.sharedState.description);

            } else {
                TextView tvNomeProjeto = this.projectName;
                if (tvNomeProjeto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNomeProjeto");
                    tvNomeProjeto = null;
                }
                tvNomeProjeto.setText(" ");
            }

        } else {
            TextView tvNomeProjeto = this.projectName;
            if (tvNomeProjeto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNomeProjeto");
                tvNomeProjeto = null;
            }
            tvNomeProjeto.setText(" ");
        }
    }

    /**
     * Builds the header for one phase: a 15 dp title and a 10 dp delivery part joined by a space,
     * passed to the activity when present and kept in headerTitle either way. Index 1 gives "FASE
     * 2  |" followed by " ENTREGA " and slot 1 of phaseDeliveryTexts, while index 3 becomes
     * "ENTREGA FINAL |". Index 4 gives "FASE 5  |" with a slot updateViews never fills, and an
     * index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public final void openPhase(int phaseIndex) {

        String title = "FASE " + (phaseIndex + 1) + "  |";
        if (phaseIndex == 3) {
            title = "ENTREGA FINAL |";
        }
        SpannableString titleSpan = new SpannableString(title);
        // 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so the size also covers text inserted at either
        // end of the span.
        titleSpan.setSpan(new AbsoluteSizeSpan(dpToPx(15)), 0, title.length(), 18);

        // The slot holds whatever the last updateViews run stored, or the empty default if that
        // slot was never written.
        String delivery = " ENTREGA " + this.phaseDeliveryTexts[phaseIndex];
        SpannableString deliverySpan = new SpannableString(delivery);
        deliverySpan.setSpan(new AbsoluteSizeSpan(dpToPx(10)), 0, delivery.length(), 18);

        CharSequence header = TextUtils.concat(titleSpan, " ", deliverySpan);
        ProjetoActivity projectActivity = this.projectActivity;
        if (projectActivity != null) {
            Intrinsics.checkNotNull(header);
            projectActivity.setHeaderTitle(header);
        }
        // Stored even without an activity, so headerTitle always holds the latest header built.
        this.headerTitle = header;
    }
}
