/*
 * Shows one notification's details, read from NotificationsFragment.selectedNotificationJson: a
 * title, the send date and time, the body, an optional banner image and an optional link button.
 * The body renders texto_rico as HTML, with images loaded asynchronously through HtmlImageGetter.
 * It falls back to the plain mensagem field when texto_rico is empty or the text null. The close
 * button removes this fragment through ActionClickListener kind 0.
 */
package app.support2;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseFragment;
import app.util.DateUtils;
import app.ui.ButtonClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import org.json.JSONObject;

public final class SupportAnswerFragment extends BaseFragment {
    /**
     * Read once when the fragment is constructed, so a later reassignment of the static field does
     * not change an existing fragment.
     */
    public final JSONObject answer = NotificationsFragment.selectedNotificationJson;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ImageButton) view.findViewById(2131362990)).setOnClickListener(new ActionClickListener(0, this));
        TextView titleView = (TextView) view.findViewById(2131362989);
        JSONObject json = this.answer;
        // optString returns an empty string for a missing key, never null, so erro appears only
        // when the whole JSON object is null.
        String link = "erro";
        String title;
        if (json == null || (title = json.optString("titulo")) == null) {
            title = "erro";
        }
        titleView.setText(title);
        TextView textView = (TextView) view.findViewById(2131362986);
        String sentDate;
        if (json == null || (sentDate = json.optString("notificacao_usuario_data_envio")) == null) {
            sentDate = "erro";
        }
        Uri[] uriArr = BaseActivity.pickedUris;
        // Both formatters receive the same raw date string, and the results are joined as date |
        // time.
        textView.setText(DateUtils.formatDate(sentDate) + " | " + DateUtils.formatTime(sentDate));
        TextView textView2 = (TextView) view.findViewById(2131362988);
        String richText;
        if (json == null || (richText = json.optString("texto_rico")) == null) {
            richText = "erro";
        }
        // optString returns the text null for a JSON null value, so that string is treated the
        // same as an empty field.
        if (richText.length() <= 0 || richText.equals("null")) {
            String message;
            if (json == null || (message = json.optString("mensagem")) == null) {
                message = "erro";
            }
            textView2.setText(message);
        } else {
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            Intrinsics.checkNotNull(textView2);
            // Flag 63 is FROM_HTML_MODE_COMPACT. No tag handler is passed.
            textView2.setText(Html.fromHtml(richText, 63, new HtmlImageGetter(resources, textView2), null));
        }
        String banner;
        if (json == null || (banner = json.optString("banner")) == null) {
            banner = "erro";
        }
        ImageView imageView = (ImageView) view.findViewById(2131362987);
        // Uses the same empty-or-null rule as the body. The banner view is set to GONE when there
        // is no banner.
        if (banner.length() <= 0 || banner.equals("null")) {
            imageView.setVisibility(8);
        } else {
            RequestOptions baseOptions = new RequestOptions();
            // The image is cropped to fill the view, then its corners are rounded by 32 px. The
            // same resource serves as both placeholder and error image.
            Transformation[] transformations = {new CenterCrop(), new RoundedCorners(32)};
            RequestOptions options = (RequestOptions) baseOptions.transform(new MultiTransformation(transformations));
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            Glide.with(activity).load(banner).apply(options).placeholder(2131755213).error(2131755213).into(imageView);
        }
        Button button = (Button) view.findViewById(2131362985);
        if (json != null) {
            String linkValue = json.optString("link");
            if (linkValue != null) {
                link = linkValue;
            }
        }
        // The button is hidden under the same empty-or-null rule. Otherwise ButtonClick kind 17
        // receives the link and this fragment.
        if (link.length() <= 0 || link.equals("null")) {
            button.setVisibility(8);
        } else {
            button.setOnClickListener(new ButtonClick(link, 17, this));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131558528, container, false);
    }
}
