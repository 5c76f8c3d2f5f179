/*
 * Supplies RecyclerView rows for five screens: a résumé activity, a lesson step, a curriculum
 * level picker, a support request list and a phase/delivery list. The constructor that is called
 * fixes `type` (0 to 4) and `owner`, and getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all branch on `type`. Each branch casts `owner` back to its screen class and
 * reads that screen's item list. The item's view type picks both the holder class built in
 * onCreateViewHolder and the bind code that casts to it, so the two must agree. In modes 1 and 4,
 * loadItems must fill the lists before the counts show any content.
 */
package app.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ListHolder
import app.delivery.ArquivoClickListener as PhaseClickListener
import app.support2.ActionViewHolder2
import app.support2.ActivityActionListener
import app.support2.LabelViewHolder as ActivityRowHolder
import app.support2.ButtonHolder
import app.support2.ButtonViewHolder
import app.support2.CharKeyView
import app.support2.CurriculumFragment
import app.support2.ActionViewHolder as DeliveryInfoHolder
import app.support2.TitleViewHolder as DeliveryTitleHolder
import app.support2.DownloadPermissionListener
import app.support2.TentViewHolder as FeedbackViewHolder
import app.support2.FullscreenChromeClient
import app.support2.RowItem as GroupEntry
import app.support2.IndexPair
import app.support2.ItemClickListener
import app.support2.ItemHolder2
import app.support2.ItemViewHolder
import app.support2.LessonFragment
import app.support2.ResumeSelection as LevelGroup
import app.support2.LevelHolder
import app.support2.PhaseListFragment
import app.support2.ReplyViewHolder
import app.support2.RowSpec
import app.support2.SectionGroup
import app.support2.ListItemHolder as SectionViewHolder
import app.support2.SimpleViewHolder
import app.support2.SpinnerHolder
import app.model.SupportItem
import app.support2.SupportRequestFragment
import app.support2.TentItem
import app.support2.TextBoolPair
import app.support2.TextViewHolder
import app.support2.VideoViewHolder
import app.support2.WebProgressHolder
import app.support2.WebViewHolder
import app.tasks.DispatchTask
import app.util.DateUtils
import br.com.dorveto.ligaonline.Activities.CurriculoActivity
import br.com.dorveto.ligaonline.Activities.ProjetoActivity
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity
import app.base.Activity2
import br.com.dorveto.ligaonline.R
import app.ui.CardType as ResumeCard
import app.ui.ListItem as ResumeItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import course.CoursePhaseParser
import course.Delivery
import java.util.Collections
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.Jsoup

/**
 * One adapter object serves a single screen for its whole life, because `type` and `owner` are
 * vals set only by the constructors. Adding a screen means adding a constructor with a new `type`
 * value and a branch in every override and in loadItems. Any value other than 0 to 3 falls into
 * the phase list branches.
 */
class MultiTypeAdapter2 : Refreshable {
    /**
     * Mode selector set by the constructor: 0 résumé, 1 lesson step, 2 curriculum levels, 3
     * support requests, 4 phase list. The overrides test 0, 1, 2 and 3 explicitly and send every
     * other value to the phase list code.
     */
    val type: Int
    /**
     * The screen that created the adapter. Each branch casts it to the class its mode expects, so
     * a cast on the wrong mode throws ClassCastException.
     */
    val owner: Any
    /**
     * Reads and writes `itemList`. In mode 1 it holds the ArrayList<IndexPair> built by loadItems.
     * In the other modes it holds the ExpandableItemList passed to the constructor, which may be
     * null in mode 4.
     */
    var data: Any?
        get() = itemList
        set(value) { itemList = value }

    /**
     * Résumé mode. The counts read the activity's own itemList, while bindCurriculoItem uses this
     * list only for getItemIndex.
     */
    constructor(
        cv: CurriculoActivity,
        vController: ExpandableItemList
    ) : super() {
        // Mode 0: every override goes to the résumé branches.
        this.type = 0
        this.owner = cv
        this.data = vController
    }

    /**
     * Lesson mode. The list starts empty, so getItemCount returns 0 until loadItems adds the rows.
     */
    constructor(lessonFragment: LessonFragment) : super() {
        // Mode 1: view types come from IndexPair.index rather than from an item class.
        this.type = 1
        this.owner = lessonFragment
        this.data = ArrayList<IndexPair>()
    }

    /**
     * Curriculum mode. Count, type and bind all read the fragment's groupList; the stored list is
     * kept only in `data`.
     */
    constructor(phaseListFragment: CurriculumFragment, vController: ExpandableItemList) : super() {
        // Mode 2: only view types 0 and 2 get bound.
        this.type = 2
        this.owner = phaseListFragment
        this.data = vController
    }

    /**
     * Support request mode. The count and view type come from the fragment's changeLog, but
     * onBindViewHolder reads expansion state and row positions from this stored list.
     */
    constructor(supportRequestFragment: SupportRequestFragment, vController: ExpandableItemList) : super() {
        // Mode 3.
        this.type = 3
        this.owner = supportRequestFragment
        this.data = vController
    }

    /**
     * Phase list mode. vController may be null, but bindSection and the view type 60 branch
     * dereference it with !!, so the list must be non-null before those rows are bound.
     */
    constructor(phaseListFragment: PhaseListFragment, vController: ExpandableItemList?) : super() {
        // Mode 4, which is also the fallback for any other `type`.
        this.type = 4
        this.owner = phaseListFragment
        this.data = vController
    }

    /**
     * Binds one résumé row. The activity's itemList resolves position i to a ResumeItem, and the
     * item type's ordinal picks the branch. This is the same ordinal getItemViewType returns, so
     * each cast matches the holder that onCreateViewHolder built. Ordinals with no branch here
     * (such as 13, 15 and 17) fall to else and leave their holder untouched. Most text comes from
     * the activity's curriculoJson; card rows read the JSONObject stored in the item's data.
     */
    private fun bindCurriculoItem(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val curriculo = this.owner as CurriculoActivity
        val itemList = curriculo.itemList
        // The list is rebuilt before every read of visibleItems, so position i always indexes the
        // list as it stands at this moment.
        itemList.rebuildVisibleItems()
        // A null entry passes this cast but fails at the !! below with a NullPointerException.
        val o1 = itemList.visibleItems[i] as ResumeItem?

        val date = this.data as ExpandableItemList

        // Each case ends with an explicit return, so only one branch ever runs per bind.
        when (o1!!.type.ordinal) {
            0 -> {
                // Ordinal 0 is a spacer row whose height and background depend on the item.
                val emptyHolder = viewHolder as EmptyCardHolder

                // The item's code doubles as the spacer height in dp. For example, code 20 makes
                // the row dpToPx(20) tall. A code of 0 or less keeps the 50 dp height set in
                // onCreateViewHolder.
                val n = curriculo.itemList.getItem(i)!!
                val item = emptyHolder.itemView
                if (n.code > 0) {
                    item.layoutParams =
                        RecyclerView.LayoutParams(-1, curriculo.dpToPx(n.code.toFloat()))
                }

                // Only backGray spacers take the screen background colour; every other field is
                // given the fixed value -1. Both are set on each bind because recycled holders
                // keep the colour from their last use.
                if (n.field == ResumeField.backGray) {
                    item.setBackgroundColor(
                        curriculo.getColor(R.color.background)
                    )
                    return
                }

                item.setBackgroundColor(-1)
                return
            }
            1 -> {
                // Ordinal 1 is the profile header: the photo plus the display name.
                val holder2 = viewHolder as CurriculoViewHolder

                // If the "foto" key is missing, the literal text "foto" is passed to Glide as the
                // source instead of a URL. A null curriculoJson is not caught here and throws.
                val s: String = try {
                    curriculo.curriculoJson!!.getString("foto")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    "foto"
                }
                // The same resource value serves as both placeholder and error image. The result
                // is cropped into a circle.
                Glide.with(curriculo).load(s).placeholder(2131755227).error(2131755227).centerCrop()
                    .apply(RequestOptions.circleCropTransform()).into(holder2.avatar)

                // The social name wins over the full name. Each lookup has its own try block, so a
                // failure reading nome_social still lets nome_completo be tried. If both are null
                // or missing, the text is set to null and the TextView shows nothing.
                var name: String? = null
                try {
                    if (!curriculo.curriculoJson!!.isNull("nome_social")) {
                        name = curriculo.curriculoJson!!.getString("nome_social")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (name == null) {
                    try {
                        if (!curriculo.curriculoJson!!.isNull("nome_completo")) {
                            name = curriculo.curriculoJson!!.getString("nome_completo")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                holder2.nameText.text = name
                return
            }
            2 -> {
                // Ordinal 2 lists favourite skills as tags appended one by one.
                val holder3 = viewHolder as TagViewHolder
                // The tag text is cleared first because appendTag adds to what is there, and a
                // recycled holder would otherwise keep the previous tags.
                holder3.tagView.text = ""
                val competenciaArray = curriculo.competenciaArray
                var count = 0

                // shows at most five favourite skills
                for (i2 in 0 until competenciaArray.length()) {
                    // Only entries flagged favorita count, in array order. For example, with seven
                    // favourites only the first five are shown. A favourite whose "nome" is
                    // missing is skipped and does not count toward the five.
                    if (competenciaArray.optJSONObject(i2).optBoolean("favorita", false)) {
                        val s2: String
                        try {
                            s2 = competenciaArray.getJSONObject(i2).getString("nome")
                        } catch (e2: JSONException) {
                            e2.printStackTrace()
                            continue
                        }
                        holder3.appendTag(s2)
                        if (++count >= 5) {
                            break
                        }
                    }
                }
                return
            }
            3 -> {
                // Ordinals 3, 5, 7 and 9 are collapsible section headers. They differ only in the
                // second RotateOnClickListener argument (0, 1, 2, 3), matching the dados,
                // sobreMim, interesse and redes cards chosen in onCreateViewHolder.
                val statusHolder = viewHolder as StatusViewHolder

                // Stores the item's index in the backing list (not its visible position) so the
                // click listener can find the section.
                statusHolder.position = date.getItemIndex(i)

                val rotateOnClickListener = RotateOnClickListener(statusHolder, 0)
                statusHolder.itemView.setOnClickListener(rotateOnClickListener)

                // The arrow is turned 180 degrees for an expanded section and reset to 0
                // otherwise. Both values are written because a recycled holder may come from a
                // section in the other state.
                if (curriculo.itemList.isExpanded(i)) {
                    statusHolder.statusIcon.rotation = 180.0f
                    return
                }
                statusHolder.statusIcon.rotation = 0.0f
                return
            }
            4 -> {
                // Ordinal 4 is a contact line whose item code picks the field: 1 e-mail, 2 mobile,
                // 200 phone, 3 Skype. Any other code returns without touching the text.
                val holder5 = viewHolder as TitleViewHolder
                val n2 = curriculo.itemList.getItem(i)!!
                if (n2.code == 1) {
                    try {
                        if (!curriculo.curriculoJson!!.isNull("email_pessoal")) {
                            val s3 = curriculo.curriculoJson!!.getString("email_pessoal")
                            if (s3.length > 5) {
                                holder5.titleText.text = "e-mail: ".plus(s3)
                                return
                            }
                            if (!curriculo.curriculoJson!!.isNull("email")) {
                                holder5.titleText.text =
                                    "e-mail: " + curriculo.curriculoJson!!.getString("email")
                                return
                            }
                            return
                        }
                        if (!curriculo.curriculoJson!!.isNull("email")) {
                            holder5.titleText.text =
                                "e-mail: " + curriculo.curriculoJson!!.getString("email")
                            return
                        }
                        // Both addresses are null, so only the label is shown.
                        holder5.titleText.text = "e-mail: "
                        return
                    } catch (e3: JSONException) {
                        e3.printStackTrace()
                        return
                    }
                }
                if (n2.code == 2) {
                    try {
                        // With a null mobile number the text is left as it was, with no label.
                        if (!curriculo.curriculoJson!!.isNull("celular")) {
                            holder5.titleText.text =
                                "Cel.: " + curriculo.curriculoJson!!.getString("celular")
                            return
                        }
                        return
                    } catch (e4: JSONException) {
                        e4.printStackTrace()
                        return
                    }
                }
                if (n2.code == 200) {
                    try {
                        // Code 200 is the landline; like the mobile case, a null value leaves the
                        // text unchanged.
                        if (!curriculo.curriculoJson!!.isNull("telefone")) {
                            holder5.titleText.text =
                                "Tel.: " + curriculo.curriculoJson!!.getString("telefone")
                            return
                        }
                        return
                    } catch (e5: JSONException) {
                        e5.printStackTrace()
                        return
                    }
                }
                if (n2.code == 3) {
                    try {
                        // A null Skype name still shows the bare label "Skype:", without the
                        // trailing space used in the filled case.
                        if (!curriculo.curriculoJson!!.isNull("rede_skype")) {
                            holder5.titleText.text =
                                "Skype: " + curriculo.curriculoJson!!.getString("rede_skype")
                            return
                        }

                        holder5.titleText.text = "Skype:"
                    } catch (e6: JSONException) {
                        e6.printStackTrace()
                    }
                    return
                }
                return
            }
            5 -> {
                val holder7 = viewHolder as StatusViewHolder

                holder7.position = date.getItemIndex(i)

                val rotateOnClickListener2 = RotateOnClickListener(holder7, 1)
                holder7.itemView.setOnClickListener(rotateOnClickListener2)

                if (curriculo.itemList.isExpanded(i)) {
                    holder7.statusIcon.rotation = 180.0f
                    return
                }

                holder7.statusIcon.rotation = 0.0f
                return
            }
            6 -> {
                // Ordinal 6 is the "about me" body. It is shown only for item code 1 and is read
                // from the first object of the curriculoUsuario array.
                val holder9 = viewHolder as TitleViewHolder

                if (curriculo.itemList.getItem(i)!!.code == 1) {
                    try {
                        // A missing or empty curriculoUsuario array throws JSONException, which is
                        // caught and leaves the text unchanged. A present but null sobremim clears
                        // the text instead.
                        if (!curriculo.curriculoJson!!.getJSONArray("curriculoUsuario")
                                .getJSONObject(0).isNull("sobremim")
                        ) {
                            holder9.titleText.text =
                                curriculo.curriculoJson!!.getJSONArray("curriculoUsuario")
                                    .getJSONObject(0).getString("sobremim")
                            return
                        }

                        holder9.titleText.text = ""
                        return
                    } catch (e9: JSONException) {
                        e9.printStackTrace()
                        return
                    }
                }
                return
            }
            7 -> {
                val statusHolder2 = viewHolder as StatusViewHolder

                statusHolder2.position = date.getItemIndex(i)

                val rotateOnClickListener3 = RotateOnClickListener(statusHolder2, 2)
                statusHolder2.itemView.setOnClickListener(rotateOnClickListener3)

                if (curriculo.itemList.isExpanded(i)) {
                    statusHolder2.statusIcon.rotation = 180.0f
                    return
                }
                statusHolder2.statusIcon.rotation = 0.0f
                return
            }
            8 -> {
                // Ordinal 8 mirrors ordinal 6 but reads the interesses field of the same first
                // curriculoUsuario object.
                val holder10 = viewHolder as TitleViewHolder
                if (curriculo.itemList.getItem(i)!!.code == 1) {

                    try {
                        if (!curriculo.curriculoJson!!.getJSONArray("curriculoUsuario")
                                .getJSONObject(0).isNull("interesses")
                        ) {
                            holder10.titleText.text =
                                curriculo.curriculoJson!!.getJSONArray("curriculoUsuario")
                                    .getJSONObject(0).getString("interesses")
                            return
                        }

                        holder10.titleText.text = ""
                        return
                    } catch (e10: JSONException) {
                        e10.printStackTrace()
                        return
                    }
                }
                return
            }
            9 -> {
                val holder11 = viewHolder as StatusViewHolder

                holder11.position = date.getItemIndex(i)

                val rotateOnClickListener4 = RotateOnClickListener(holder11, 3)
                holder11.itemView.setOnClickListener(rotateOnClickListener4)

                if (curriculo.itemList.isExpanded(i)) {
                    holder11.statusIcon.rotation = 180.0f
                    return
                }

                holder11.statusIcon.rotation = 0.0f
                return
            }
            10 -> {
                // Ordinal 10 is a social network row. The item's field picks the icon and the JSON
                // key. A field outside the four networks leaves the icon and the text as they
                // were.
                val holder12 = viewHolder as ImageTextViewHolder
                val item2 = curriculo.itemList.getItem(i)!!
                val field = item2.field
                val photo = holder12.photo
                if (field == ResumeField.Facebook) {
                    photo.setImageResource(R.drawable.ic_facebook_transparent)

                    try {
                        // Unlike the other branches, this one checks for a null curriculoJson and
                        // shows empty text in that case.
                        if (curriculo.curriculoJson != null && !curriculo.curriculoJson!!.isNull("rede_facebook")) {
                            val string = curriculo.curriculoJson!!.getString("rede_facebook")
                            var s4 = ""
                            // A stored literal string "null" is treated like a missing value and
                            // shown as empty text. The same mapping repeats for Instagram, Twitter
                            // and LinkedIn below.
                            if (string != "null") {
                                s4 = string
                            }
                            holder12.subtitleText.text = s4
                            return
                        }

                        holder12.subtitleText.text = ""
                        return
                    } catch (e12: JSONException) {
                        e12.printStackTrace()
                        return
                    }
                } else if (item2.field == ResumeField.Instagram) {
                    photo.setImageResource(R.drawable.ic_instagram_transparent)
                    try {
                        if (curriculo.curriculoJson != null && !curriculo.curriculoJson!!.isNull("rede_instagram")) {
                            val string2 = curriculo.curriculoJson!!.getString("rede_instagram")
                            var s5 = ""
                            if (string2 != "null") {
                                s5 = string2
                            }
                            holder12.subtitleText.text = s5
                            return
                        }

                        holder12.subtitleText.text = ""
                        return
                    } catch (e13: JSONException) {
                        e13.printStackTrace()
                        return
                    }
                } else if (item2.field == ResumeField.Twitter) {
                    photo.setImageResource(R.drawable.ic_twitter_transparent)
                    try {
                        if (curriculo.curriculoJson != null && !curriculo.curriculoJson!!.isNull("rede_twitter")) {
                            val string3 = curriculo.curriculoJson!!.getString("rede_twitter")
                            var s6 = ""
                            if (string3 != "null") {
                                s6 = string3
                            }
                            holder12.subtitleText.text = s6
                            return
                        }

                        holder12.subtitleText.text = ""
                        return
                    } catch (e14: JSONException) {
                        e14.printStackTrace()
                        return
                    }
                } else if (item2.field == ResumeField.Linkedim) {
                    photo.setImageResource(R.drawable.ic_linkedin_transparent)
                    try {
                        if (curriculo.curriculoJson != null && !curriculo.curriculoJson!!.isNull("rede_linkedin")) {
                            val string4 = curriculo.curriculoJson!!.getString("rede_linkedin")
                            var s7 = ""
                            if (string4 != "null") {
                                s7 = string4
                            }
                            holder12.subtitleText.text = s7
                            return
                        }
                        holder12.subtitleText.text = ""
                        return
                    } catch (e15: JSONException) {
                        e15.printStackTrace()
                        return
                    }
                }
                return
            }
            11 -> {
                // Ordinal 11 is the header above each résumé list. Its field sets the title and
                // the edit icon, and decides whether the delete icon shows and which
                // CurriculoClickListener code (0 to 3) it carries.
                val holder13 = viewHolder as ActionViewHolder
                val i3 = curriculo.itemList.getItem(i)!!.field

                val title = holder13.labelText
                if (i3 == ResumeField.formacao) {
                    holder13.deleteIcon.setVisibility(View.VISIBLE)
                    title.setText(R.string.txt_concluiu)
                    holder13.editIcon.setImageResource(R.drawable.ic_add_fixbtnimage)

                    holder13.deleteIcon.setOnClickListener(
                        CurriculoClickListener(
                            curriculo,
                            0
                        )
                    )

                    return
                } else if (i3 == ResumeField.competencia) {
                    title.setText(R.string.txt_assinaturas)
                    holder13.editIcon.setImageResource(R.drawable.ic_edit_fixbtnimage)
                    holder13.deleteIcon.setVisibility(View.INVISIBLE)
                    return
                } else if (i3 == ResumeField.idioma) {
                    holder13.deleteIcon.setVisibility(View.VISIBLE)
                    title.setText(R.string.txt_lingua)
                    holder13.editIcon.setImageResource(R.drawable.ic_add_outline)
                    holder13.editIcon.setImageResource(R.drawable.ic_add_fixbtnimage)

                    holder13.deleteIcon.setOnClickListener(
                        CurriculoClickListener(
                            curriculo,
                            1
                        )
                    )

                    return
                } else if (i3 == ResumeField.experiencia) {
                    holder13.deleteIcon.setVisibility(View.VISIBLE)
                    title.setText(R.string.txt_experiencia)
                    holder13.editIcon.setImageResource(R.drawable.ic_add_justfitbtn)
                    holder13.deleteIcon.setOnClickListener(
                        CurriculoClickListener(
                            curriculo,
                            2
                        )
                    )

                    return
                } else if (i3 == ResumeField.perfil) {
                    holder13.deleteIcon.setVisibility(View.VISIBLE)
                    title.setText(R.string.txt_tendencias)
                    holder13.editIcon.setImageResource(R.drawable.ic_edit_fit_frame)
                    holder13.deleteIcon.setOnClickListener(
                        CurriculoClickListener(
                            curriculo,
                            3
                        )
                    )

                    return
                }
                return
            }
            12 -> {
                // Ordinal 12 is an education card. The icon is updated before bindItem, and the
                // item is stored on the holder so later clicks can use it.
                val curriculoCardHolder = viewHolder as CurriculoCardHolder
                curriculoCardHolder.updateCardIcon(ResumeCard.formacaoCard)
                val n3 = curriculo.itemList.getItem(i)
                curriculoCardHolder.item = n3
                curriculoCardHolder.bindItem(n3)
                val jsonObject = n3!!.data as JSONObject
                try {
                    val titleText = curriculoCardHolder.titleText
                    titleText.text = jsonObject.getString("curso")
                } catch (e16: JSONException) {
                    e16.printStackTrace()
                }

                try {
                    val labelText = curriculoCardHolder.labelText
                    // trimIndent drops the blank first and last lines and the shared 28-space
                    // indent. For example, nivel_ensino "superior" and instituicao "abc" give
                    // "SUPERIOR\nABC". If either key is missing, the whole label is left
                    // unchanged.
                    val u1 = ("\n" +
                            "                            " + jsonObject.getString("nivel_ensino")
                        .uppercase(Locale.getDefault()) + "\n" +
                            "                            " + jsonObject.getString("instituicao")
                        .uppercase(Locale.getDefault()) + "\n" +
                            "                            ").trimIndent()

                    labelText.text = u1
                } catch (e17: JSONException) {
                    e17.printStackTrace()
                }

                try {
                    // A progress of 0 or more goes to setProgress. A negative value, or a missing
                    // key caught below, shows the time-out icon and hides the progress text.
                    val progressIcon = jsonObject.getInt("valor_progresso")

                    if (progressIcon >= 0) {
                        curriculoCardHolder.setProgress(progressIcon)
                        return
                    }

                    curriculoCardHolder.progressIcon.setImageResource(R.drawable.ic_time_out)
                    curriculoCardHolder.progressText.visibility = View.GONE
                    return
                } catch (e18: JSONException) {
                    e18.printStackTrace()
                    curriculoCardHolder.progressIcon.setImageResource(R.drawable.ic_time_out)
                    curriculoCardHolder.progressText.visibility = View.GONE
                    return
                }
            }
            14 -> {
                // Ordinal 14 is a skill card, which may offer a certificate instead of a progress
                // value.
                val curriculoCardHolder2 = viewHolder as CurriculoCardHolder
                val n4 = curriculo.itemList.getItem(i)
                curriculoCardHolder2.item = n4
                curriculoCardHolder2.updateCardIcon(ResumeCard.competenciaCard)
                curriculoCardHolder2.bindItem(n4)
                val descriptionJson1 = n4!!.data as JSONObject
                try {
                    val titleText2 = curriculoCardHolder2.titleText
                    titleText2.text = descriptionJson1.getString("descricao")
                } catch (e19: JSONException) {
                    e19.printStackTrace()
                }

                try {
                    val labelText2 = curriculoCardHolder2.labelText
                    labelText2.text = descriptionJson1.getString("nome")
                        .uppercase(Locale.getDefault())
                } catch (e20: JSONException) {
                    e20.printStackTrace()
                }
                // The signature image, signature name and certificate logo are read from
                // projeto.empresa. Any that is missing stays null and blocks the certificate
                // below.
                var s45: String? = null
                try {
                    s45 = descriptionJson1.getJSONObject("projeto")
                        .getJSONObject("empresa").getString("imagem_assinatura")
                } catch (e21: JSONException) {
                    e21.printStackTrace()
                }
                var s35: String? = null
                try {
                    s35 = descriptionJson1.getJSONObject("projeto")
                        .getJSONObject("empresa").getString("nome_assinatura")
                } catch (e22: JSONException) {
                    e22.printStackTrace()
                }
                var s55: String? = null
                try {
                    s55 = descriptionJson1.getJSONObject("projeto")
                        .getJSONObject("empresa").getString("imagem_logo_certificado")
                } catch (e23: JSONException) {
                    e23.printStackTrace()
                }

                // The enrolment status id and the value default to 0 when missing, and 0 also
                // fails the certificate check.
                var i11 = 0
                try {
                    i11 = descriptionJson1.getJSONObject("projetoTurmaEstudante")
                        .getInt("id_projeto_turma_estudante_status")
                } catch (e24: JSONException) {
                    e24.printStackTrace()
                }
                var i22 = 0
                try {
                    i22 = descriptionJson1.getInt("valor")
                } catch (e25: JSONException) {
                    e25.printStackTrace()
                }
                // optString returns "" for a missing key. Both "" and the literal "null" are
                // normalised to a real null before reaching setSubtitle.
                var certificadoUrl: String? =
                    descriptionJson1.optString("certificado_url", "")
                if (certificadoUrl == "null" || certificadoUrl == "") {
                    certificadoUrl = null
                }
                val cardView = curriculoCardHolder2.progressText
                // the certificate can only be shown when the signature data is complete and the course is finished
                if (s45 == null || s45.isEmpty() || s45 == "null" || s35 == null || s35.isEmpty() || s35 == "null" || s55 == null || s55.isEmpty() || s55 == "null" || i11 != 5 || i22 != 100 || !curriculo.getPermiteCertificados()) {
                    var i33: Int
                    try {
                        // The value is read again with -1 as the fallback, so a missing key takes
                        // the completed-icon path below instead of setProgress.
                        i33 = descriptionJson1.getInt("valor")
                    } catch (e26: JSONException) {
                        e26.printStackTrace()
                        i33 = -1
                    }

                    if (i33 >= 0) {
                        curriculoCardHolder2.setProgress(i33)
                        return
                    }

                    curriculoCardHolder2.progressIcon.setImageResource(R.drawable.ic_completed_outline)
                    cardView.visibility = View.GONE
                    return
                }

                // Certificate path: the URL, possibly null, goes to setSubtitle, the progress text
                // is hidden, and the add button becomes the trigger for SaveCertificadoListener
                // with this holder, activity and JSON.
                curriculoCardHolder2.setSubtitle(certificadoUrl)
                curriculoCardHolder2.progressIcon.setImageResource(R.drawable.ic_time_out)
                cardView.visibility = View.GONE
                val addButton = curriculoCardHolder2.addButton
                addButton.visibility = View.VISIBLE
                addButton.setOnClickListener(
                    SaveCertificadoListener(
                        curriculoCardHolder2,
                        curriculo,
                        descriptionJson1
                    )
                )
                return
            }
            16 -> {
                // Ordinal 16 is a language card. It has no second label, so labelText is hidden.
                val curriculoCardHolder3 = viewHolder as CurriculoCardHolder
                val n5 = curriculo.itemList.getItem(i)
                curriculoCardHolder3.item = n5
                curriculoCardHolder3.updateCardIcon(ResumeCard.idiomaCard)
                curriculoCardHolder3.bindItem(n5)
                val jsonObject2 = n5!!.data as JSONObject
                curriculoCardHolder3.labelText.visibility = View.GONE
                try {
                    val titleText3 = curriculoCardHolder3.titleText

                    val u2 = jsonObject2.getString("idioma")
                    titleText3.text = u2
                } catch (e28: JSONException) {
                    e28.printStackTrace()
                }

                var fluencyId: Int
                try {
                    // The fluency id picks the bar icon: 2 gives bar_1, 3 gives bar_2, 4 gives
                    // bar_3. Anything else, including a missing key mapped to -1, gives the empty
                    // language icon.
                    fluencyId = jsonObject2.getInt("id_idioma_fluencia")
                } catch (e29: JSONException) {
                    e29.printStackTrace()
                    fluencyId = -1
                }

                if (fluencyId != 2) {
                    if (fluencyId != 3) {
                        if (fluencyId != 4) {
                            curriculoCardHolder3.progressIcon.setImageResource(R.drawable.ic_language_0)
                            return
                        }
                        curriculoCardHolder3.progressIcon.setImageResource(R.drawable.ic_language_bar_3)
                        return
                    }
                    curriculoCardHolder3.progressIcon.setImageResource(R.drawable.ic_language_bar_2)
                    return
                }

                curriculoCardHolder3.progressIcon.setImageResource(R.drawable.ic_language_bar_1)
                return
            }
            18 -> {
                // Ordinal 18 is a work experience card with a fixed icon and no progress text.
                val curriculoCardHolder4 = viewHolder as CurriculoCardHolder
                val n6 = curriculo.itemList.getItem(i)
                curriculoCardHolder4.item = n6
                curriculoCardHolder4.updateCardIcon(ResumeCard.experienciaCard)
                curriculoCardHolder4.bindItem(n6)
                val jsonObject3 = n6!!.data as JSONObject
                try {
                    val titleText4 = curriculoCardHolder4.titleText
                    val u3 = jsonObject3.getString("corporacao")

                    titleText4.text = u3
                } catch (e31: JSONException) {
                    e31.printStackTrace()
                }

                try {
                    val labelText3 = curriculoCardHolder4.labelText
                    // All three values are read inside one try block, so one missing key leaves
                    // the whole label unchanged. Example output: "ANALISTA\n01/2020 ATÉ 12/2021".
                    val cargo = jsonObject3.getString("cargo").uppercase(Locale.getDefault())
                    val dataInicio = jsonObject3.getString("data_inicio").uppercase(
                        Locale.getDefault()
                    )
                    val dataFinal = jsonObject3.getString("data_final").uppercase(
                        Locale.getDefault()
                    )
                    labelText3.text = cargo + "\n" + dataInicio + " ATÉ " + dataFinal
                } catch (e32: JSONException) {
                    e32.printStackTrace()
                }

                curriculoCardHolder4.progressIcon.setImageResource(R.drawable.ic_add_justfitbtn)
                curriculoCardHolder4.progressText.visibility = View.GONE
                return
            }
            19 -> {
                // Ordinal 19 is a profile card. Its progress icon is not changed here, and its
                // progress text is hidden.
                val curriculoCardHolder5 = viewHolder as CurriculoCardHolder
                val n7 = curriculo.itemList.getItem(i)
                curriculoCardHolder5.item = n7
                curriculoCardHolder5.updateCardIcon(ResumeCard.perfilCard)
                curriculoCardHolder5.bindItem(n7)
                val jsonObject4 = n7!!.data as JSONObject
                try {
                    val titleText5 = curriculoCardHolder5.titleText
                    titleText5.text = jsonObject4.getString("titulo")
                } catch (e33: JSONException) {
                    e33.printStackTrace()
                }

                try {
                    val labelText4 = curriculoCardHolder5.labelText
                    labelText4.text =
                        jsonObject4.getString("principal_caracteristica").uppercase(
                            Locale.getDefault()
                        )
                } catch (e34: JSONException) {
                    e34.printStackTrace()
                }

                curriculoCardHolder5.progressText.visibility = View.GONE
                return
            }
            else -> return
        }
    }

    /**
     * Binds one lesson step row. It returns at once while the fragment has no projectActivity or
     * no step, so rows bound before the step loads stay empty until the next bind. The view type
     * is the IndexPair.index that loadItems chose. Types 1 and 8 have nothing to bind, because
     * their views are fully set up in onCreateViewHolder.
     */
    private fun bindQuizItem(
        viewHolder: RecyclerView.ViewHolder,
        i: Int
    ) {
        val lessonFragment = this.owner as LessonFragment

        if (lessonFragment.projectActivity == null) {
            return
        }
        if (lessonFragment.step == null) {
            return
        }

        // The case is chosen from the IndexPair list, not from the holder class, so it must match
        // what onCreateViewHolder built for the same index.
        val itemViewType = getItemViewType(i)
        var j = 0
        // Starts empty and is filled only when a fifth quiz option exists. It is also the fallback
        // string for convertHtml.
        var s = ""
        when (itemViewType) {
            2 -> {
                // Type 2 shows the step title and its description as formatted HTML with clickable
                // links.
                val textViewHolder = viewHolder as TextViewHolder
                val lessonStep = lessonFragment.step!!
                if (lessonStep.title != null) {
                    textViewHolder.titleView!!.text = lessonFragment.step!!.title
                }
                val url2 = lessonFragment.step!!.description
                val textView = textViewHolder.subtitleView!!
                if (url2 != null && lessonFragment.projectActivity != null) {
                    val url3 = lessonFragment.step!!.description
                    // cleanHtml runs first and convertHtml second, and each null result falls back
                    // to the previous string. With neither conversion returning null, the text is
                    // convertHtml(cleanHtml(description)) parsed by Html.fromHtml.
                    val str =
                        ProjetoActivity.cleanHtml(url3 ?: "") ?: lessonFragment.step!!.description
                    val s2: String?
                    if (lessonFragment.projectActivity != null) {
                        s2 = ProjetoActivity.convertHtml(str ?: s)
                    } else {
                        s2 = null
                    }
                    textView.text = Html.fromHtml(s2 ?: str, 0)
                }
                // Applied on every bind as well as at creation, so recycled holders keep the
                // accent link colour.
                textView.setLinkTextColor(lessonFragment.resources.getColor(R.color.accent))
            }
            3 -> {
                // Type 3 is the video WebView. Loading is deferred to a DispatchTask with code 20,
                // posted on the fragment's handler one second after the bind.
                val webProgressHolder = viewHolder as WebProgressHolder
                lessonFragment.handler.postDelayed(
                    DispatchTask(lessonFragment, 20, webProgressHolder),
                    1000L
                )
            }
            4 -> {
                val holder3 = viewHolder as ActionViewHolder2
                val step = lessonFragment.step
                val list = step?.progress
                // The first button is hidden only when the step's first progress entry has count
                // 1. A null or empty progress list leaves it visible.
                val firstButton = holder3.firstButton
                if (list != null) {
                    if (step!!.progress.size > 0) {
                        if (lessonFragment.step!!.progress[0].count == 1) {
                            firstButton.visibility = View.GONE
                        } else {
                            firstButton.visibility = View.VISIBLE
                        }
                    } else {
                        firstButton.visibility = View.VISIBLE
                    }
                } else {
                    firstButton.visibility = View.VISIBLE
                }
                val selectedTab = lessonFragment.sharedState.selectedIndex
                // On the last tab (selectedIndex + 1 equals the number of items), the subtitle and
                // the third button's end drawable are tinted with the hint colour. For example,
                // with 4 items and selectedIndex 3, this applies.
                if (lessonFragment.items.size == selectedTab + 1) {
                    val color = lessonFragment.requireContext().getColor(R.color.text_hint)
                    holder3.subtitleText.setTextColor(color)
                    val thirdButton = holder3.thirdButton
                    val compoundDrawablesRelative = thirdButton.compoundDrawablesRelative
                    // compoundDrawablesRelative is ordered start, top, end, bottom, so index 2 is
                    // the end drawable. It is passed back into the same slot after tinting.
                    val colorFilter = compoundDrawablesRelative[2]
                    if (colorFilter != null) {
                        colorFilter.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                    thirdButton.setCompoundDrawablesWithIntrinsicBounds(
                        compoundDrawablesRelative[0],
                        compoundDrawablesRelative[1],
                        colorFilter,
                        compoundDrawablesRelative[3]
                    )
                }
                // On the first tab the title and the second button's start drawable are tinted the
                // same way. With a single item, both the last-tab and the first-tab tints apply.
                if (lessonFragment.sharedState.selectedIndex != 0) {
                    return
                }
                val color2 = lessonFragment.requireContext().getColor(R.color.text_hint)
                holder3.titleText.setTextColor(color2)
                val secondButton = holder3.secondButton
                val compoundDrawablesRelative2 = secondButton.compoundDrawablesRelative
                val colorFilter2 = compoundDrawablesRelative2[0]
                if (colorFilter2 != null) {
                    colorFilter2.setColorFilter(color2, PorterDuff.Mode.SRC_IN)
                }
                secondButton.setCompoundDrawablesWithIntrinsicBounds(
                    colorFilter2,
                    compoundDrawablesRelative2[1],
                    compoundDrawablesRelative2[2],
                    compoundDrawablesRelative2[3]
                )
            }
            5 -> {
                // Type 5 is the forum row. Its label and click listener (code 5) are set only when
                // the step has forum data and the fragment has a projectActivity.
                val buttonViewHolder = viewHolder as ButtonViewHolder
                val step = lessonFragment.step
                if (step != null) {
                    val meta = step.forum
                    if (meta != null && lessonFragment.projectActivity != null) {
                        buttonViewHolder.label!!.text = meta.message
                        buttonViewHolder.actionButton.setOnClickListener(
                            ActivityActionListener(lessonFragment, 5)
                        )
                    }
                }
            }
            6 -> {
                val replyViewHolder = viewHolder as ReplyViewHolder
                // selected is the quiz number loadItems stored for this row. It is checked against
                // the current quiz count, so a shrunken quiz list skips the bind instead of going
                // out of range.
                val selected = (this.data as ArrayList<IndexPair>)[i].selected
                // Reads the step from the fragment the holder was built with, not from `owner`.
                // Both come from the same LessonFragment in onCreateViewHolder.
                val lessonFragment2 = replyViewHolder.fragment
                val step = lessonFragment2.step
                if (step == null || selected >= step.quizzes.size) {
                    return
                }
                val questions = lessonFragment2.step?.quizzes
                val question = questions?.get(selected)
                replyViewHolder.question = question
                if (question == null) {
                    return
                }
                // The chosen answer is reset on every bind, so a recycled quiz row never starts
                // with an option selected.
                replyViewHolder.selectedIndex = -1
                val titleView = replyViewHolder.titleView
                titleView.text = question.question ?: ""
                replyViewHolder.subtitleView.text = ""
                // Rebuilds the answer list: the correct answer marked true and the first wrong
                // answer marked false always come first. The later wrong answers are added only
                // when present.
                val items = replyViewHolder.items
                items.clear()
                items.add(TextBoolPair(replyViewHolder.question?.correctAnswer ?: "", true))
                items.add(TextBoolPair(replyViewHolder.question?.wrongAnswer1 ?: "", false))
                val question3 = replyViewHolder.question
                val optionThree = question3?.wrongAnswer2
                val tag = lessonFragment2.logTag
                val panel1 = replyViewHolder.firstPanel
                val optionButtons = replyViewHolder.optionButtons
                val optionLabels = replyViewHolder.optionLabels
                // A second wrong answer counts only when it is non-null and not the literal
                // "null". Its label, button and first panel are shown or hidden together.
                if (optionThree != null && question3?.wrongAnswer2 != "null") {
                    items.add(TextBoolPair(replyViewHolder.question?.wrongAnswer2 ?: "", false))
                    optionLabels[2]?.visibility = View.VISIBLE
                    optionButtons[2]?.visibility = View.VISIBLE
                    panel1.visibility = View.VISIBLE
                    Log.d(tag, "setQuizIndex: ITEM 2 VISIBLE")
                } else {
                    Log.d(tag, "setQuizIndex: ITEM 2 GONE")
                    optionLabels[2]?.visibility = View.GONE
                    optionButtons[2]?.visibility = View.GONE
                    panel1.visibility = View.GONE
                }
                val question4 = replyViewHolder.question
                val optionFour = question4?.wrongAnswer3
                val panel2 = replyViewHolder.secondPanel
                // Same rule for the third wrong answer, which controls slot 3 and the second
                // panel.
                if (optionFour != null && question4?.wrongAnswer3 != "null") {
                    items.add(TextBoolPair(replyViewHolder.question?.wrongAnswer3 ?: "", false))
                    optionLabels[3]?.visibility = View.VISIBLE
                    optionButtons[3]?.visibility = View.VISIBLE
                    panel2.visibility = View.VISIBLE
                    Log.d(tag, "setQuizIndex: ITEM 3 VISIBLE")
                } else {
                    Log.d(tag, "setQuizIndex: ITEM 3 GONE")
                    optionLabels[3]?.visibility = View.GONE
                    optionButtons[3]?.visibility = View.GONE
                    panel2.visibility = View.GONE
                }
                val question5 = replyViewHolder.question
                val optionFive = question5?.wrongAnswer4
                val panel3 = replyViewHolder.thirdPanel
                // Same rule for the fourth wrong answer, which controls slot 4 and the third
                // panel. These slots are dereferenced with !!, unlike slots 2 and 3.
                if (optionFive != null && question5?.wrongAnswer4 != "null") {
                    val question6 = replyViewHolder.question
                    if (question6 != null) {
                        val five = question6.wrongAnswer4
                        if (five != null) {
                            s = five
                        }
                    }
                    items.add(TextBoolPair(s, false))
                    optionLabels[4]!!.visibility = View.VISIBLE
                    optionButtons[4]!!.visibility = View.VISIBLE
                    panel3.visibility = View.VISIBLE
                    Log.d(tag, "setQuizIndex: ITEM 4 VISIBLE")
                } else {
                    Log.d(tag, "setQuizIndex: ITEM 4 GONE")
                    optionLabels[4]?.visibility = View.GONE
                    optionButtons[4]?.visibility = View.GONE
                    panel3.visibility = View.GONE
                }
                // Shuffling moves the correct answer to a random slot on each bind. Each
                // TextBoolPair still carries its true/false flag, so the answer can be checked
                // after the shuffle.
                Collections.shuffle(items)
                val i2 = items.size
                // Fills labels 0 up to the option count in shuffled order. For example, with the
                // correct answer and two wrong ones, labels 0, 1 and 2 get text while slots 3 and
                // 4 were hidden above.
                while (j < i2) {
                    optionLabels[j]!!.text = (items[j] as TextBoolPair).text
                    j++
                }
                // The send button's background is reset. A DispatchTask with code 19 then runs 100
                // ms later with this holder and fragment.
                replyViewHolder.sendButton.setBackgroundResource(R.drawable.ic_button_selector_barcolor)
                lessonFragment2.handler.postDelayed(
                    DispatchTask(replyViewHolder, 19, lessonFragment2),
                    100L
                )
            }
            7 -> {
                val webViewHolder = viewHolder as WebViewHolder
                // Type 7 renders the step description as a full HTML page in a WebView; with no
                // step, nothing is bound.
                val lessonStep = lessonFragment.step ?: return
                if (lessonStep.title != null) {
                    webViewHolder.tvTitle.text = lessonStep.title
                }
                val lessonStep2 = lessonFragment.step!!
                if (lessonStep2.description != null && lessonFragment.projectActivity != null) {
                    var text = "" + lessonFragment.step?.description
                    // Collects every URL in the description using the platform's web URL pattern,
                    // in order of appearance.
                    val urls = Regex(Patterns.WEB_URL.pattern()).findAll(text).map { it.value }.toList()
                    // links marked with data-preview get the preview flag appended
                    for (url in urls) {
                        var index = text.indexOf(url)
                        if (index > 14) {
                            val start = index - 14
                            index--
                            val prefix = text.substring(start, index)
                            if (prefix.contains("data-preview=")) {
                                text = text.replace(url, "$url?&preview=true")
                            }
                        }
                    }
                    // Turns the preview attributes into href so they become real links. If any
                    // data-preview-mobile attribute exists, only those are converted and plain
                    // data-preview attributes stay as they are.
                    val body = "<body>" + (if (text.contains("data-preview-mobile="))
                        text.replace("data-preview-mobile=", "href=")
                    else
                        text.replace("data-preview=", "href=")) + "</body>"
                    // Looks up the bibliography of the project whose id_projeto_turma equals
                    // sharedState.total in the shared config. A missing RetArray or bibliografia
                    // key throws JSONException out of this bind.
                    val projectsJson = BaseActivity.configJson
                    val projects: JSONArray?
                    if (projectsJson != null) {
                        projects = projectsJson.getJSONArray("RetArray")
                    } else {
                        projects = null
                    }
                    // Starts as an empty array, so with no config or no matching project, the span
                    // loop below changes nothing.
                    var bibliography = JSONArray()
                    if (projects != null) {
                        val length = projects.length()
                        for (n in 0 until length) {
                            val project = projects.optJSONObject(n)
                            if (project != null && project.getInt("id_projeto_turma") == lessonFragment.sharedState.total) {
                                bibliography = project.getJSONArray("bibliografia")
                                break
                            }
                        }
                    }
                    // Jsoup parses the body so individual spans can be edited before the page is
                    // rebuilt.
                    val document = Jsoup.parse(body)
                    val spans = document.select("span")
                    // spans tagged with data-lib point their links to the matching bibliography entry
                    for (span in spans) {
                        val code = span.attr("data-lib")
                        if (code.length == 0) {
                            continue
                        }
                        val length = bibliography.length()
                        for (n in 0 until length) {
                            val entry = bibliography.optJSONObject(n)
                            if (code.equals(entry.optString("codigo"))) {
                                val link = entry.optString("link_acesso")
                                val iterator = span.select("a[href]").iterator()
                                while (iterator.hasNext()) {
                                    iterator.next().attr("href", link)
                                }
                            }
                        }
                    }
                    // Wraps the edited document in a fixed head holding no-cache headers, a fixed
                    // viewport, a web font and the style rules that size images, iframes and text
                    // for the phone width.
                    val page = "<html>\n<head>\n    <meta http-equiv=\"Cache-Control\" content=\"no-cache, no-store, must-revalidate\" />\n    <meta http-equiv=\"Pragma\" content=\"no-cache\" />\n    <meta http-equiv=\"Expires\" content=\"0\" />\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n    <meta name=\"apple-touch-fullscreen\" content=\"yes\">\n    <meta id=\"extViewportMeta\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n    <link href=\"https://fonts.googleapis.com/css2?family=Nunito:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap\" rel=\"stylesheet\" type='text/css'>\n    <style type=\"text/css\" media=\"screen\">\n        ul.lo-list {\n            list-style: none;\n        }\n        ul.lo-list li::before {\n            color: #24A1CD;\n            font-size: 20px;\n            display: inline-block;\n            width: 1em;\n            margin-left: -1em;\n        }\n        body {            \n            font-family: 'Nunito', sans-serif !important;\n            margin: 8px !important;\n        }\n        figure.image {\n            display: inline-block;\n            /* border-bottom: 1px solid gray; */\n            margin-inline-end: 0;\n            margin-inline-start: 0;\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            width: 100%;\n        }\n        figure.image img {\n            /* margin: 8px 8px 0 8px; */\n            width: 100%;\n            height: auto;\n            object-fit: contain;\n        }\n        figure.align-left {\n            float: none;\n        }\n        figure.align-right {\n            float: none;\n        }\n        figure.image figcaption {\n            font-size: 14px;\n            color: #0D0D0D;\n            font-family: 'Nunito', sans-serif !important;\n            border-bottom: 1px solid #e1e1e1;\n            padding-bottom: 7px;\n            padding-top: 7px;\n            text-align: left;\n        }\n        img {\n         max-width: 100%;\n        }\n        span.mce-preview-object.mce-object-iframe,\n        span.mce-preview-object.mce-object-iframe iframe {\n            display: inline-flex;\n            justify-content: center;\n            width: 100%;\n            border: none;\n        }\n        iframe {\n            width: 100% !important;\n            height: 60vw !important;\n            border: 0 !important;\n        }\n        .citacao span {\n            font-size: 20px !important;\n        }\n        p {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif !important;           \n            line-height: 1.65 !important;\n        }\n        .fique-por-dentro {\n            width: 80vw !important;\n            left: 5vw !important;\n            padding: 25px 10px 10px 10px !important;\n            font-family: 'Nunito', sans-serif !important;\n        }\n        .fique-por-dentro span {\n            font-size: 15px !important;\n            font-family: 'Nunito', sans-serif;\n        }        \n        .bibliografia {\n            padding: 20px !important;\n            padding-top: 40px !important;            \n        }\n        li {\n            font-size: 17px !important;\n            letter-spacing: 0px !important;\n            line-height: 1.60 !important;\n        }\n        .download {\n            padding: 25px 25px 30px 5px !important;\n        }\n        .bibliografia {\n            margin-right: -8px !important;\n            margin-left: -8px !important;\n        }\n    </style>\n</head>\n<body width=\"100%\">" +
                            document.html()
                    val loadedHtml = webViewHolder.loadedHtml
                    // The page last loaded is kept on the holder, and an identical page is not
                    // loaded again. This avoids reloading the WebView on every rebind of the same
                    // step.
                    if (loadedHtml != null && loadedHtml.equals(page)) {
                        return
                    }
                    webViewHolder.loadedHtml = page
                    // Loaded as a string with a null base URL, so the page's relative links have
                    // no base to resolve against.
                    webViewHolder.webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
                }
            }
            else -> return
        }
    }

    /**
     * Row count per mode. Modes 0, 2, 3 and 4 rebuild and count the owner's visible items. Mode 1
     * counts the IndexPair list from loadItems. Mode 4 returns 0 while the fragment has no items.
     */
    override fun getItemCount(): Int {
        if (type == 0) {
            val itemList = (owner as CurriculoActivity).itemList
            itemList.rebuildVisibleItems()
            return itemList.visibleItems.size
        } else if (type == 1) {
            return (data as ArrayList<IndexPair>).size
        }
        if (type == 2) {
            val groupList = (owner as CurriculumFragment).groupList
            groupList.rebuildVisibleItems()
            return groupList.visibleItems.size
        } else if (type == 3) {
            val changeLog = (owner as SupportRequestFragment).changeLog
            changeLog.rebuildVisibleItems()
            return changeLog.visibleItems.size
        }
        val list = (owner as PhaseListFragment).items
        if (list == null) {
            return 0
        }
        list.rebuildVisibleItems()
        return list.visibleItems.size
    }

    /**
     * View type per mode: the item type's ordinal in modes 0 and 2, IndexPair.index in mode 1, and
     * the integer type of RowSpec or TentItem in modes 3 and 4. These values are the keys that
     * onCreateViewHolder switches on.
     */
    override fun getItemViewType(i: Int): Int {
        if (type == 0) {
            val itemList = (owner as CurriculoActivity).itemList
            itemList.rebuildVisibleItems()
            val n = itemList.visibleItems[i] as ResumeItem?
            return n!!.type.ordinal
        } else if (type == 1) {
            return (data as ArrayList<IndexPair>)[i].index
        }
        if (type == 2) {
            val groupList = (owner as CurriculumFragment).groupList
            groupList.rebuildVisibleItems()
            val n2 = groupList.visibleItems[i] as GroupEntry?
            return n2!!.type.ordinal
        } else if (type == 3) {
            val changeLog = (owner as SupportRequestFragment).changeLog
            changeLog.rebuildVisibleItems()
            val n3 = changeLog.visibleItems[i] as RowSpec?
            return n3!!.type
        }
        // Uses !! where getItemCount returned 0 for a null list. RecyclerView asks for view types
        // only below the count, so this line is not reached while the list is null.
        val items = (owner as PhaseListFragment).items!!
        items.rebuildVisibleItems()
        val n4 = items.visibleItems[i] as TentItem?
        return n4!!.type
    }

    /**
     * Entry point for binding. Modes 0 and 1 go to their own methods; curriculum and support rows
     * are bound inline; phase rows are bound inline or through bindSection, bindDeliveryInfo and
     * bindFeedback.
     */
    override fun onBindViewHolder(baseViewHolder: RecyclerView.ViewHolder, i: Int) {
        if (type == 0) {
            bindCurriculoItem(baseViewHolder, i)
            return
        } else if (type == 1) {
            bindQuizItem(baseViewHolder, i)
            return
        }

        if (type == 2) {
            val phaseListFragment = owner as CurriculumFragment
            val items = phaseListFragment.groupList
            items.rebuildVisibleItems()
            val n = items.visibleItems[i] as GroupEntry?
            val itemViewType = n!!.type.ordinal
            // Curriculum mode binds only ordinal 0 (an option button) and ordinal 2 (a level row).
            // Ordinal 1 gets a LevelHolder in onCreateViewHolder but nothing is bound to it here.
            if (itemViewType != 0) {
                if (itemViewType != 2) {
                    return
                }

                val holder2 = baseViewHolder as LevelHolder
                val items2 = phaseListFragment.groupList
                items2.rebuildVisibleItems()
                val n2 = items2.visibleItems[i] as GroupEntry?
                holder2.selectedLevel = n2!!.owner
                val i2 = holder2.selectedLevel.level
                if (i2 > 0) {
                    holder2.selectLevel(i2 - 1)
                    return
                }

                holder2.selectLevel(-1)
                return
            }

            val listItemHolder = baseViewHolder as ButtonHolder
            val items3 = phaseListFragment.groupList
            items3.rebuildVisibleItems()
            val n3 = items3.visibleItems[i] as GroupEntry?
            listItemHolder.position = n3!!.selectedPosition
            val items4 = phaseListFragment.groupList
            items4.rebuildVisibleItems()
            val n4 = items4.visibleItems[i] as GroupEntry?
            val entry = n4!!.owner
            listItemHolder.option = entry
            val title = listItemHolder.button
            title.text = entry.label
            val groupList = phaseListFragment.groupList
            val groups = groupList.items
            groupList.rebuildVisibleItems()
            val n5 = groupList.visibleItems[i] as GroupEntry?
            val expanded = (groups[n5!!.selectedPosition] as LevelGroup).selected
            val fragment = listItemHolder.parent
            if (expanded) {
                Log.d(fragment.logTag, "HeaderViewAdapter onClick: EXPANDED " + title.text)
                // One of two fixed icon values marks the expanded state. An expanded option still
                // at level 0 is raised to level 1, so the next LevelHolder bind for it calls
                // selectLevel(0).
                title.setCompoundDrawablesWithIntrinsicBounds(2131755074, 0, 0, 0)
                val selected = listItemHolder.option!!
                if (selected.level == 0) {
                    listItemHolder.option!!.level = 1
                }
            } else {
                Log.d(fragment.logTag, "HeaderViewAdapter onClick: COLAPSED" + title.text)
                title.setCompoundDrawablesWithIntrinsicBounds(2131755072, 0, 0, 0)
            }
            return
        } else if (type == 3) {
            // Support mode works with the holder's adapterPosition rather than i, for both the
            // view type lookup and the reads from `data` and changeLog.
            val adapterPosition: Int = baseViewHolder.adapterPosition
            val itemViewType4: Int = getItemViewType(adapterPosition)
            // The constructor's list provides expansion state and row positions; the row's request
            // index comes from the fragment's changeLog.
            val items5 = this.data as ExpandableItemList

            when (itemViewType4) {
                // Type 10 is the "new request" header. Its arrow is turned 180 degrees when
                // expanded and 0 otherwise.
                10 -> {
                    val h11 = baseViewHolder as ItemViewHolder
                    items5.rebuildVisibleItems()
                    val n11 = items5.visibleItems[adapterPosition] as RowSpec?
                    h11.position = n11!!.position

                    h11.titleView.text = "Novo atendimento"

                    if (items5.isExpanded(adapterPosition)) {
                        h11.iconView.rotation = 180f
                    } else {
                        h11.iconView.rotation = 0f
                    }
                    return
                }
                // Type 11 is the "previous requests" header and follows the same arrow rule.
                11 -> {
                    val h11 = baseViewHolder as ItemViewHolder
                    items5.rebuildVisibleItems()
                    val n11 = items5.visibleItems[adapterPosition] as RowSpec?
                    h11.position = n11!!.position
                    h11.titleView.text = "Atendimentos anteriores"

                    if (items5.isExpanded(adapterPosition)) {
                        h11.iconView.rotation = 180f
                    } else {
                        h11.iconView.rotation = 0f
                    }
                }
                // Type 20 is a spinner row; its holder builds everything itself and nothing is
                // bound here.
                20 -> {
                    baseViewHolder as SpinnerHolder
                }
                30 -> {
                    val h30 = baseViewHolder as ItemHolder2
                    val fr1 = this.owner as SupportRequestFragment
                    val changeLog = fr1.changeLog
                    changeLog.rebuildVisibleItems()
                    // The row's index points into the fragment's items. An index outside 0 until
                    // items.size leaves the row unbound and attaches no listener.
                    val n30 = changeLog.visibleItems[adapterPosition] as RowSpec?
                    val index1 = n30!!.index
                    if (index1 >= 0 && index1 < fr1.items.size) {
                        val it = fr1.items[index1] as SupportItem
                        val title2 = it.title.uppercase(Locale.getDefault())
                        val titleView = h30.titleView
                        titleView.text = title2
                        val value2 = "" + it.number
                        h30.valueView.text = value2
                        // Answered requests get a green border and title, an accept icon and
                        // "VISUALIZAR". Open ones get red styling, an edit icon and "RESPONDER".
                        if (it.answered) {
                            h30.iconView.setImageResource(R.drawable.ic_accept)
                            titleView.setTextColor(
                                h30.owner.requireContext().getColor(R.color.green)
                            )
                            h30.containerLayout.setBackgroundResource(R.drawable.green_border_rounded)
                            h30.counterView.text = "VISUALIZAR"
                        } else {
                            h30.iconView.setImageResource(R.drawable.ic_edittext_function)
                            titleView.setTextColor(
                                h30.owner.requireContext().getColor(R.color.red)
                            )
                            h30.containerLayout.setBackgroundResource(R.drawable.red_border_rounded)
                            h30.counterView.text = "RESPONDER"
                        }
                        // The subtitle is a bold black "Assunto: " followed by the subject in
                        // light grey. SPAN_EXCLUSIVE_EXCLUSIVE keeps each span on exactly its own
                        // text.
                        val spannable = SpannableStringBuilder()
                        val key = SpannableString("Assunto: ")
                        key.setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            0,
                            key.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        key.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            key.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val value = SpannableString(it.subject)
                        value.setSpan(
                            ForegroundColorSpan(Color.parseColor("#b2b2b2")),
                            0,
                            value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.append(key)
                        spannable.append(value)
                        h30.subtitleView.text = spannable
                        // The listener gets both the adapter position and the request index, so it
                        // can act on the row and on its data.
                        val listener =
                            ItemClickListener(fr1, adapterPosition, index1)
                        h30.badgeLayout.setOnClickListener(listener)
                    }
                    return
                }
            }
            return
        } else {
            val fragment = owner as PhaseListFragment
            // Phase rows need the current phase; without it, every bind leaves the holder as
            // created.
            if (fragment.sharedState.currentPhase == null) {
                return
            }
            val itemViewType = getItemViewType(i)
            // Type 11 is the video card at the top of the list. Every part of it is hidden on
            // bind.
            if (itemViewType == 11) {
                val videoHolder = baseViewHolder as VideoViewHolder
                videoHolder.container.visibility = View.GONE
                videoHolder.webView?.visibility = View.GONE
                videoHolder.subtitleView?.visibility = View.GONE
                videoHolder.progressBar?.visibility = View.GONE
                videoHolder.videoView?.visibility = View.GONE
                videoHolder.placeholder?.visibility = View.GONE
                return
            }
            val list = this.data as ExpandableItemList?
            when (itemViewType) {
                20 -> bindSection(baseViewHolder, i, fragment, list)
                60 -> {
                    // Type 60 is an activity row inside a section, built by loadItems with the
                    // activity as payload.
                    val holder = baseViewHolder as ActivityRowHolder
                    val card = fragment.items!!.getCard(i) as TentItem?
                    val activity = card!!.payload as Activity2
                    holder.labelView.text = activity.title
                    val steps = activity.progress
                    val stateIcon = holder.iconView
                    // A first progress entry with count 1 shows the first of two fixed icon
                    // values. Any other count, or no progress, shows the second.
                    if (steps.size > 0) {
                        if (steps[0].count == 1) {
                            stateIcon.setImageResource(2131755074)
                        } else {
                            stateIcon.setImageResource(2131755072)
                        }
                    } else {
                        stateIcon.setImageResource(2131755072)
                    }
                    val itemView = holder.itemView
                    itemView.isClickable = true
                    // The click listener carries this position and code 3.
                    itemView.setOnClickListener(PhaseClickListener(fragment, i, 3))
                    // loadItems sets expanded only on the last activity of each section. For that
                    // row, rootView is made INVISIBLE; every other row shows it.
                    val entry = list!!.getCard(i) as TentItem?
                    if (entry!!.expanded) {
                        holder.rootView.visibility = View.INVISIBLE
                    } else {
                        holder.rootView.visibility = View.VISIBLE
                    }
                }
                80 -> bindDeliveryInfo(baseViewHolder, i, fragment)
                // Type 71 titles a delivery block. The delivery's own title wins when it is
                // non-empty.
                71 -> {
                    val holder = baseViewHolder as DeliveryTitleHolder
                    val card = fragment.items!!.getCard(i) as TentItem?
                    val card1 = fragment.items!!.getCard(i) as TentItem?
                    val delivery = card1!!.tent
                    val titleText = holder.titleText
                    if (delivery != null) {
                        val name = delivery.title
                        if (name.length > 0) {
                            titleText.text = name
                            return
                        }
                    }
                    // Without a title, the delivery type picks a fixed string: type 1 one string,
                    // types 2 and 5 a second, type 4 a third; other types leave the text
                    // unchanged. loadItems always sets tent on type 71 cards, which the !! calls
                    // rely on.
                    if (card!!.tent!!.deliveryTypeId == 1) {
                        titleText.setText(2131951909)
                    } else {
                        if (card.tent!!.deliveryTypeId != 2) {
                            if (card.tent!!.deliveryTypeId != 5) {
                                if (card.tent!!.deliveryTypeId == 4) {
                                    titleText.setText(2131951910)
                                }
                                return
                            }
                        }
                        titleText.setText(2131951911)
                    }
                }
                72 -> bindFeedback(baseViewHolder, i, fragment)
            }
        }
    }

    /**
     * Binds a section header, one per answer group of the current phase. It sets the holder
     * position, the click listener (code 13), the arrow, the visibility of varRoot, the group
     * label, the section number and a progress image chosen from the answer's index ratio.
     */
    private fun bindSection(
        baseViewHolder: RecyclerView.ViewHolder,
        i: Int,
        fragment: PhaseListFragment,
        list: ExpandableItemList?
    ) {
        val holder = baseViewHolder as SectionViewHolder
        list!!.rebuildVisibleItems()
        // The holder position is read from the constructor's list. The card, group and answer
        // below are read from fragment.items at the same index.
        holder.position = (list.visibleItems[i] as TentItem?)!!.position
        val card = fragment.items!!.getCard(i) as TentItem?
        holder.itemView.setOnClickListener(ButtonClick(holder, 13, card))
        val items = fragment.items!!
        val groups = items.items
        items.rebuildVisibleItems()
        val visible = items.visibleItems[i] as TentItem?
        val expanded = (groups[visible!!.position] as SectionGroup).expanded
        val divider = holder.varRoot
        // An expanded group turns the arrow 180 degrees. varRoot is made INVISIBLE only when the
        // group is collapsed and the card carries the expanded flag, which loadItems sets on the
        // last section.
        if (expanded) {
            holder.varFiestSubtitle.rotation = 180.0f
            if (card!!.expanded) {
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.VISIBLE
            }
        } else {
            holder.varFiestSubtitle.rotation = 0.0f
            if (card!!.expanded) {
                divider.visibility = View.INVISIBLE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
        val formData = fragment.sharedState.currentPhase
        val answers = formData?.answers
        val answer = if (answers != null) {
            val cardItems = fragment.items
            val answerCard = cardItems?.getCard(i) as TentItem?
            val index = answerCard?.total ?: -1
            // The answer group is looked up by the card's total. Without answers, the label below
            // becomes null and the ratio falls back to 0.1 / 0.1.
            answers[index] as ListHolder?
        } else {
            null
        }
        holder.varPrifsTitle.text = answer?.label
        var number = 0
        val cardItems2 = fragment.items
        if (cardItems2 != null) {
            val numberCard = cardItems2.getCard(i) as TentItem?
            if (numberCard != null) {
                number = numberCard.total
            }
        }
        // Displays one-based numbering: a card total of 0 shows "1".
        holder.varFirsArrowImage.text = "" + (number + 1)
        // Ratio of endIndex to startIndex as floats. For example, 5 / 20 gives 0.25 and picks the
        // third image. A missing answer gives 0.1 / 0.1 = 1.0, the last image. A startIndex of 0
        // gives Infinity or NaN, and both also reach the last branch.
        val ratio: Double = ((answer?.endIndex ?: 0.1).toFloat() / (answer?.startIndex ?: 0.1).toFloat()).toDouble()
        val progressImage = holder.varSecondImage
        // Eleven buckets in steps of 0.1: below 0.1, below 0.2, and so on up to below 1.0.
        // Anything else, including 1.0, gets the final image.
        if (ratio < 0.1) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755105).centerCrop().into(progressImage)
        } else if (ratio < 0.2) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755106).centerCrop().into(progressImage)
        } else if (ratio < 0.3) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755108).centerCrop().into(progressImage)
        } else if (ratio < 0.4) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755109).centerCrop().into(progressImage)
        } else if (ratio < 0.5) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755110).centerCrop().into(progressImage)
        } else if (ratio < 0.6) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755111).centerCrop().into(progressImage)
        } else if (ratio < 0.7) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755112).centerCrop().into(progressImage)
        } else if (ratio < 0.8) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755113).centerCrop().into(progressImage)
        } else if (ratio < 0.9) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755114).centerCrop().into(progressImage)
        } else if (ratio < 1.0) {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755115).centerCrop().into(progressImage)
        } else {
            val context = fragment.requireContext()
            Glide.with(context).load(2131755107).centerCrop().into(progressImage)
        }
    }

    /**
     * Binds the summary card of one delivery: its date range, allowed and used attempts, and item
     * name, plus whether the action button shows.
     */
    private fun bindDeliveryInfo(
        baseViewHolder: RecyclerView.ViewHolder,
        i: Int,
        fragment: PhaseListFragment
    ) {
        val holder = baseViewHolder as DeliveryInfoHolder
        val items = fragment.items
        val infoCard = items?.getCard(i) as TentItem?
        holder.binder = infoCard?.tent
        val items2 = fragment.items ?: return
        val card = items2.getCard(i) as TentItem? ?: return
        val delivery = card.tent ?: return
        val evaluations = delivery.evaluations
        // A delivery without evaluations returns before any text is set, so a recycled holder
        // keeps its old text.
        if (evaluations == null || evaluations.size == 0) {
            return
        }
        val start = DateUtils.formatDate(delivery.startDate)
        val end = DateUtils.formatDate(delivery.deliveryDate)
        val attemptsText = "Número de tentativas: " + delivery.attemptCount
        val first = evaluations[0]
        // Used attempts are counted on the first evaluation only. A null evaluation or attempt
        // list counts as 0.
        val used = first?.attempts?.size ?: 0
        // Example: "Entrega de: <start> até <end>\nNúmero de tentativas: 3\nTentativas utilizadas:
        // 1\n<item name>".
        val info = "Entrega de: " + start + " até " + end + "\n" + attemptsText +
                "\n" + "Tentativas utilizadas: " + used +
                "\n" + delivery.itemName
        holder.titleView.text = info
        // The button is considered only when the fragment has a projectActivity. It starts VISIBLE
        // and the rules below may hide it.
        if (fragment.projectActivity != null) {
            val button = holder.actionButton
            button.visibility = View.VISIBLE
            val status = delivery.deliveryTypeId
            // Type 1 with attempts: exactly one attempt whose finished date is non-empty and not
            // "null" hides the button, one unfinished attempt leaves it visible, and more than one
            // attempt hides it. Type 1 with no attempts falls through and stays visible.
            if (status == 1 && evaluations.size != 0) {
                val evaluation = evaluations[0]
                val count1 = evaluation?.attempts?.size ?: 0
                if (count1 > 0) {
                    val count2 = evaluation?.attempts?.size ?: 0
                    if (count2 == 1) {
                        val sentDate = evaluation?.attempts?.get(0)?.finishedDate ?: ""
                        if (sentDate.length > 0 && !sentDate.equals("null")) {
                            button.visibility = View.GONE
                        }
                        return
                    }
                    button.visibility = View.GONE
                    return
                }
            }
            // Type 3 always hides the button. Types 2, 4 and 5 hide it once any attempt exists and
            // show it when there are none. Other types keep it visible.
            if (status != 2 && status != 4 && status != 5) {
                if (status == 3) {
                    button.visibility = View.GONE
                }
            } else if (evaluations.size > 0) {
                val evaluation = evaluations[0]
                val count1 = evaluation?.attempts?.size ?: 0
                if (count1 > 0) {
                    var count2 = 0
                    if (evaluation != null) {
                        val attempts = evaluation.attempts
                        if (attempts != null) {
                            count2 = attempts.size
                        }
                    }
                    if (count2 == 1) {
                        button.visibility = View.GONE
                    } else {
                        button.visibility = View.GONE
                    }
                } else {
                    button.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Binds one attempt row under a delivery. It sets a status line by delivery type, the finished
     * date, a badge visible only for an open evaluation on an active state, a highlight when this
     * is the chosen attempt, the attempt's one-based number, and the grade text.
     */
    private fun bindFeedback(
        baseViewHolder: RecyclerView.ViewHolder,
        i: Int,
        fragment: PhaseListFragment
    ) {
        val holder = baseViewHolder as FeedbackViewHolder
        val card = fragment.items!!.getCard(i) as TentItem?
        holder.group = card!!.group
        val delivery = card.tent
        holder.tent = delivery
        holder.detail = card.detail
        val statusText = holder.titleView
        // Types 1, 2 and 5 all get the same fixed status string. Any other type leaves the text
        // unchanged.
        if (delivery!!.deliveryTypeId == 1) {
            statusText.setText(2131951918)
        } else {
            if (holder.tent!!.deliveryTypeId != 2) {
                if (holder.tent!!.deliveryTypeId == 5) {
                    statusText.setText(2131951918)
                }
            } else {
                statusText.setText(2131951918)
            }
        }
        val evaluation = holder.detail
        val owner = holder.owner2
        // A missing evaluation, a missing attempt list or an empty attempt list is logged and ends
        // the bind, leaving the date, badge and grade as before.
        if (evaluation == null) {
            Log.e(owner.logTag, "FBQVH setupItem: invalid aval")
            return
        }
        if (evaluation.attempts == null) {
            Log.e(owner.logTag, "FBQVH setupItem: no tent available")
            return
        }
        val attempts = evaluation.attempts!!
        if (attempts.size == 0) {
            Log.e(owner.logTag, "FBQVH setupItem: tent empty")
            return
        }
        val dateText = owner.getString(2131951912) + DateUtils.formatDateTime(holder.group?.finishedDate)
        holder.dateView.text = dateText
        val closed = holder.detail!!.finished
        val badge = holder.secondaryButton
        // The badge shows only while the evaluation is not finished and the shared state is
        // active.
        if (!closed && owner.sharedState.isActive) {
            badge.visibility = View.VISIBLE
        } else {
            badge.visibility = View.GONE
        }
        val evaluation2 = holder.detail!!
        val attempt = holder.group!!
        val attemptText = holder.subtitleView
        val gradeText = holder.primaryButton
        // the attempt that counts for the evaluation is highlighted
        if (evaluation2.chosenAttemptId == attempt.attemptId) {
            badge.setBackgroundResource(2131230865)
            attemptText.setTextColor(owner.resources.getColor(R.color.accent))
            gradeText.setTextColor(owner.resources.getColor(R.color.accent))
        } else {
            badge.setBackgroundResource(2131230869)
            attemptText.setTextColor(owner.resources.getColor(2131099778))
            gradeText.setTextColor(owner.resources.getColor(2131099778))
        }
        val allAttempts = holder.detail!!.attempts
        if (allAttempts != null) {
            // Finds this attempt by reference in the evaluation's attempt list to show its
            // one-based number. For example, the third entry shows "...3". An attempt not found
            // there leaves the text unchanged.
            for (n in allAttempts.indices) {
                if (allAttempts[n] === holder.group) {
                    attemptText.text = owner.getString(2131951917) + (n + 1)
                    break
                }
            }
        }
        val delivery2 = holder.tent!!
        // A maximum grade of 0 or below blanks the grade text. A positive or NaN maximum goes to
        // the numeric path below.
        if (!(delivery2.maxGrade > 0.0)) {
            val delivery3 = holder.tent!!
            if (!delivery3.maxGrade.isNaN()) {
                val delivery4 = holder.tent!!
                if (delivery4.maxGrade <= 0.0) {
                    gradeText.text = " "
                    return
                }
                val delivery5 = holder.tent
                if (delivery5 != null) {
                    if (delivery5.deliveryTypeId == 1) {
                        gradeText.text = " "
                        return
                    }
                    if (delivery5.deliveryTypeId != 2) {
                        if (holder.tent!!.deliveryTypeId != 5) {
                            return
                        }
                    }
                    val delivery6 = holder.tent!!
                    gradeText.text = owner.getString(2131951916) + holder.group?.correctCount +
                            owner.getString(2131951913) + delivery6.questionCount
                }
                return
            }
        }
        val delivery7 = holder.tent!!
        // The grade is shown only when it is 0 or more and the attempt is evaluated, each side
        // formatted with two decimals. Only the grade's decimal comma becomes a dot, so 7.5 shows
        // as "7.50". Otherwise the text is a single space.
        if (holder.group!!.grade >= 0.0) {
            if (holder.group!!.evaluated) {
                val label = owner.getString(2131951916)
                gradeText.text = label +
                        String.format("%.2f", holder.group!!.grade).replace(",", ".") +
                        owner.getString(2131951913) + String.format("%.2f", delivery7.maxGrade)
                return
            }
        }
        gradeText.text = " "
    }

    /**
     * Builds the holder for a view type in the current mode. Each layout is inflated with no
     * parent, which drops the layout's root parameters. Each branch therefore sets its own layout
     * params, except a few types that leave RecyclerView to supply defaults.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Every branch below assigns the holder. A branch that skipped it would throw when this
        // value is returned.
        lateinit var viewHolder: RecyclerView.ViewHolder
        val view: View

        if (type == 0) {
            val curriculo = this.owner as CurriculoActivity
            // Résumé types: 3, 5, 7 and 9 share one header layout with different ResumeCard
            // values; 4, 6 and 8 share the contact layout; 12, 14, 16, 18 and 19 share the card
            // layout. Any other ordinal becomes a 50 dp spacer whose height bindCurriculoItem may
            // replace.
            when (i) {
                1 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_img_text, null)
                    viewHolder = CurriculoViewHolder(curriculo, view, this)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                2 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_tag_layout, null)
                    viewHolder = TagViewHolder(curriculo, view, this)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                3 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_dados_pessoais, null)
                    viewHolder = StatusViewHolder(view, this, ResumeCard.dados)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                4 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_contatos, null)
                    viewHolder = TitleViewHolder(view, this)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                5 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_dados_pessoais, null)
                    viewHolder = StatusViewHolder(view, this, ResumeCard.sobreMim)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                6 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_contatos, null)
                    viewHolder = TitleViewHolder(view, this)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                7 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_dados_pessoais, null)
                    viewHolder = StatusViewHolder(view, this, ResumeCard.interesse)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                8 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_contatos, null)
                    viewHolder = TitleViewHolder(view, this)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                9 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_dados_pessoais, null)
                    viewHolder = StatusViewHolder(view, this, ResumeCard.redes)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                10 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_contato_row, null)
                    viewHolder = ImageTextViewHolder(view, this)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                11 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_info_item, null)
                    viewHolder = ActionViewHolder(view, this)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                12, 14, 16, 18, 19 -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_project_info, null)
                    viewHolder = CurriculoCardHolder(curriculo, view, this)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }

                else -> {
                    view = LayoutInflater.from(curriculo)
                        .inflate(R.layout.item_empty_card, null)
                    val emptyViewHolder = EmptyCardHolder(view, this)
                    val i2 = curriculo.dpToPx(50.0f)
                    view.layoutParams = RecyclerView.LayoutParams(-1, i2)
                    viewHolder = emptyViewHolder
                }
            }
            return viewHolder
        }

        if (type == 1) {
            val lessonFragment = this.owner as LessonFragment
            // Type 1 is the lesson header, sized to match the fragment's header layout.
            if (i == 1) {
                view = LayoutInflater.from(lessonFragment.getActivity())
                    .inflate(R.layout.header_main, null)
                viewHolder = SimpleViewHolder(view)

                var i8 = lessonFragment.headerLayout.width
                var i9 = lessonFragment.headerLayout.height

                // Before the header layout is measured its size reads 0. In that case the row
                // takes the parent's width and a height of 40 dp.
                if (i8 == 0 || i9 == 0) {
                    i8 = parent.width
                    i9 = lessonFragment.dpToPx(40)
                }
                view.layoutParams = ViewGroup.LayoutParams(i8, i9)
            } else if (i == 2) {
                view = LayoutInflater.from(lessonFragment.getActivity())
                    .inflate(R.layout.item_resume_video, null)
                // Type 2 text row. LinkMovementMethod and setClickable make the links in the HTML
                // from bindQuizItem respond to taps.
                val textViewHolder = TextViewHolder(view)
                textViewHolder.titleView =
                    view.findViewById<View>(R.id.videoName) as TextView?
                textViewHolder.subtitleView =
                    view.findViewById<View>(R.id.videoInfo) as TextView?
                textViewHolder.subtitleView!!.movementMethod =
                    LinkMovementMethod.getInstance()
                textViewHolder.subtitleView!!.isClickable = true
                textViewHolder.subtitleView!!
                    .setLinkTextColor(lessonFragment.resources.getColor(R.color.accent))
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                viewHolder = textViewHolder
            } else if (i == 3) {
                view = LayoutInflater.from(lessonFragment.getActivity())
                    .inflate(R.layout.item_video_webview, null)
                // Type 3 video row. The WebView runs JavaScript, may play media without a tap,
                // uses a wide viewport, and has its cache cleared when the holder is created. The
                // row is 250 dp tall.
                val webProgressHolder = WebProgressHolder(view)
                val webView = view.findViewById<View>(R.id.webView) as WebView
                webProgressHolder.webView = webView
                webProgressHolder.progressBar =
                    view.findViewById<View>(R.id.progressBar) as ProgressBar?
                webView.webViewClient =
                    ConfiguredWebViewClient(1, webProgressHolder)
                val settings = webView.settings
                settings.javaScriptEnabled = true
                settings.allowFileAccess = true
                settings.cacheMode = 2
                settings.mediaPlaybackRequiresUserGesture = false
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                webView.webChromeClient = FullscreenChromeClient(lessonFragment, 0)
                webView.setBackgroundColor(-16777216)
                webView.isVerticalScrollBarEnabled = false
                webView.isHorizontalScrollBarEnabled = false
                webView.clearCache(true)
                val i3 = lessonFragment.dpToPx(250)
                view.layoutParams = RecyclerView.LayoutParams(-1, i3)
                viewHolder = webProgressHolder
            } else if (i == 4) {
                view = LayoutInflater.from(lessonFragment.getActivity())
                    .inflate(R.layout.item_action_bar, null)
                // Type 4 action bar. Four buttons get ActivityActionListener codes 1 to 4. The
                // holder stores three of them plus both text views, and bindQuizItem tints these.
                val actionViewHolder2 = ActionViewHolder2(view)
                viewHolder = actionViewHolder2
                val findViewById = view.findViewById<View>(R.id.left_bar) as Button
                actionViewHolder2.firstButton = findViewById
                val findViewById2 = view.findViewById<View>(R.id.center_bar) as Button
                val findViewById3 = view.findViewById<View>(R.id.right_bar) as Button
                actionViewHolder2.secondButton = findViewById3
                val findViewById4 = view.findViewById<View>(R.id.sharing_bar) as Button
                actionViewHolder2.thirdButton = findViewById4
                actionViewHolder2.titleText =
                    view.findViewById<View>(R.id.textName) as TextView
                actionViewHolder2.subtitleText =
                    view.findViewById<View>(R.id.sharing_text) as TextView
                findViewById.setOnClickListener(ActivityActionListener(lessonFragment, 1))
                findViewById2.setOnClickListener(ActivityActionListener(lessonFragment, 2))
                findViewById3.setOnClickListener(ActivityActionListener(lessonFragment, 3))
                findViewById4.setOnClickListener(ActivityActionListener(lessonFragment, 4))
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else if (i != 5) {
                // Type 6 quiz row and type 7 HTML row. Any type that is not 5 to 8 gets a bare
                // View inside a WebViewHolder.
                if (i == 6) {
                    view = LayoutInflater.from(lessonFragment.getActivity())
                        .inflate(R.layout.item_resume_quiz, null)
                    viewHolder = ReplyViewHolder(lessonFragment, view)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                } else if (i == 7) {
                    view = LayoutInflater.from(lessonFragment.getActivity())
                        .inflate(R.layout.item_resume_webview, null)
                    viewHolder = WebViewHolder(lessonFragment, view)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                } else if (i != 8) {
                    val activity = lessonFragment.getActivity()
                    view = View(activity)
                    viewHolder = WebViewHolder(lessonFragment, view)
                } else {
                    // Type 8 row: its button, found by a literal id, carries
                    // ActivityActionListener code 0.
                    view = LayoutInflater.from(lessonFragment.getActivity())
                        .inflate(R.layout.item_meta_layout, null)
                    viewHolder = SimpleViewHolder(view)
                    val button = view.findViewById<View>(2131362709) as Button
                    button.setOnClickListener(ActivityActionListener(lessonFragment, 0))
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }
            } else {
                // Type 5 forum row. The label and button are stored on the holder, and
                // bindQuizItem sets their text and click listener.
                view = LayoutInflater.from(lessonFragment.getActivity())
                    .inflate(R.layout.item_resume_web, null)
                val buttonViewHolder = ButtonViewHolder(view)
                viewHolder = buttonViewHolder
                buttonViewHolder.label = view.findViewById<View>(R.id.textView) as TextView?
                buttonViewHolder.actionButton =
                    view.findViewById<View>(R.id.webButton) as Button
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            }
        } else if (type == 2) {
            val phaseListFragment = this.owner as CurriculumFragment
            // Curriculum mode: type 0 is an option button row; every other type gets a
            // LevelHolder, and only type 2 gets explicit layout params.
            if (i == 0) {
                view = LayoutInflater.from(phaseListFragment.requireContext())
                    .inflate(R.layout.item_btnguiding_row, null)
                viewHolder = ButtonHolder(phaseListFragment, view, this)
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else if (i != 2) {
                view = LayoutInflater.from(phaseListFragment.requireContext())
                    .inflate(R.layout.item_level_row, null)
                viewHolder = LevelHolder(view, this)
            } else {
                view = LayoutInflater.from(phaseListFragment.requireContext())
                    .inflate(R.layout.item_level_row, null)
                viewHolder = LevelHolder(view, this)
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            }
        } else if (type == 3) {
            val fragment = this.owner as SupportRequestFragment
            // Support mode: types 10 and 11 share the header layout, 30 is a request row, and 20
            // or any unknown type gets a spinner row.
            if (i == 10) {
                view = LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.item_start_atendimento, null)
                viewHolder = ItemViewHolder(view, this)
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else if (i == 11) {
                view = LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.item_start_atendimento, null)
                viewHolder = ItemViewHolder(view, this)
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else if (i != 20) {
                if (i != 30) {
                    view = LayoutInflater.from(fragment.getActivity())
                        .inflate(R.layout.item_spinner, null)
                    viewHolder = SpinnerHolder(fragment, view, this)
                } else {
                    view = LayoutInflater.from(fragment.getActivity())
                        .inflate(R.layout.item_resume_atendimento, null)
                    viewHolder = ItemHolder2(fragment, view, this)
                    view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                }
            } else {
                view = LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.item_spinner, null)
                viewHolder = SpinnerHolder(fragment, view, this)
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            }
        } else {
            var settings: WebSettings? = null
            val fragment2 = this.owner as PhaseListFragment
            // Phase mode type 11 holds two WebViews. contentWeb plays media with JavaScript
            // enabled, cache cleared, and file URL cross-access disabled. titleWeb runs JavaScript
            // with its own client and routes downloads through DownloadPermissionListener. The
            // progress bar starts visible.
            if (i == 11) {
                view = LayoutInflater.from(fragment2.getActivity())
                    .inflate(R.layout.item_resume_videowell, null)
                val videoViewHolder = VideoViewHolder(view, this, '\u0000')
                val webView = view.findViewById<View>(R.id.contentWeb) as WebView?
                videoViewHolder.videoView = webView
                val titleWeb = view.findViewById<View>(R.id.titleWeb) as WebView?
                videoViewHolder.webView = titleWeb
                view.findViewById<TextView>(2131362459)
                videoViewHolder.subtitleView =
                    view.findViewById<View>(R.id.subtitleText) as TextView?
                videoViewHolder.container = view.findViewById(R.id.container_layout)
                val progressBar = view.findViewById<View>(R.id.webProgress) as ProgressBar?
                videoViewHolder.progressBar = progressBar
                videoViewHolder.placeholder = view.findViewById<View>(R.id.image_placeholder)
                webView?.webViewClient = ConfiguredWebViewClient(2, videoViewHolder)
                if (webView != null) {
                    settings = webView.settings
                }
                settings?.javaScriptEnabled = true
                settings?.allowFileAccess = true
                settings?.cacheMode = 2
                settings?.mediaPlaybackRequiresUserGesture = false
                settings?.loadWithOverviewMode = true
                settings?.useWideViewPort = true
                settings?.allowFileAccess = true
                settings?.allowFileAccessFromFileURLs = false
                settings?.allowContentAccess = true
                settings?.allowUniversalAccessFromFileURLs = false
                webView?.webChromeClient = FullscreenChromeClient(fragment2, 1)
                webView?.setBackgroundColor(-16777216)
                webView?.isVerticalScrollBarEnabled = false
                webView?.isHorizontalScrollBarEnabled = false
                webView?.clearCache(true)
                titleWeb?.settings?.javaScriptEnabled = true
                titleWeb?.webViewClient = ContentWebViewClient(videoViewHolder, 2, fragment2)
                progressBar?.visibility = View.VISIBLE
                titleWeb?.setDownloadListener(DownloadPermissionListener(fragment2, 1))
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
                viewHolder = videoViewHolder
            } else if (i == 20) {
                // Type 20 section header. Its fields are looked up by literal ids, and bindSection
                // fills them.
                view = LayoutInflater.from(fragment2.getActivity())
                    .inflate(2131558565, null)
                val sectionHolder = SectionViewHolder(view, this, '\u0000')
                viewHolder = sectionHolder
                sectionHolder.varPrifsTitle = view.findViewById<TextView>(2131362720)
                sectionHolder.varFirsArrowImage = view.findViewById<TextView>(2131362718)
                sectionHolder.varSecondImage = view.findViewById<ImageView>(2131362717)
                sectionHolder.varFiestSubtitle = view.findViewById<ImageView>(2131362719)
                sectionHolder.varRoot = view.findViewById<View>(2131362716)
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else if (i == 30) {
                view = LayoutInflater.from(fragment2.getActivity())
                    .inflate(2131558568, null)
                viewHolder = CharKeyView(view, this, '\u0000')
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else if (i == 60) {
                // Type 60 activity row; its label, icon and root view are stored for the bind.
                view = LayoutInflater.from(fragment2.getActivity())
                    .inflate(2131558566, null)
                val rowHolder = ActivityRowHolder(view, this, '\u0000')
                viewHolder = rowHolder
                rowHolder.labelView = view.findViewById<TextView>(2131362723)
                rowHolder.iconView = view.findViewById<ImageView>(2131362721)
                rowHolder.rootView = view.findViewById<View>(2131362722)
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else if (i == 80) {
                // Type 80 delivery summary. Its action button gets ButtonClick code 12 once, here,
                // rather than on every bind.
                view = LayoutInflater.from(fragment2.getActivity())
                    .inflate(2131558570, null)
                val infoHolder = DeliveryInfoHolder(view, this, '\u0000')
                viewHolder = infoHolder
                infoHolder.titleView = view.findViewById<TextView>(2131362728)
                val button = view.findViewById<Button>(2131362724)
                infoHolder.actionButton = button
                button!!.setOnClickListener(ButtonClick(infoHolder, 12, fragment2))
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else if (i == 71) {
                view = LayoutInflater.from(fragment2.getActivity())
                    .inflate(2131558574, null)
                val titleHolder = DeliveryTitleHolder(view, this, '\u0000')
                viewHolder = titleHolder
                titleHolder.titleText = view.findViewById<TextView>(2131363144)
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else if (i == 72) {
                // Type 72 attempt row. Types 30 and any unlisted type, such as 73, fall to a
                // CharKeyView.
                view = LayoutInflater.from(fragment2.getActivity())
                    .inflate(2131558573, null)
                viewHolder = FeedbackViewHolder(fragment2, view, this)
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            } else {
                view = LayoutInflater.from(fragment2.getActivity())
                    .inflate(R.layout.item_resume_wellkey, null)
                viewHolder = CharKeyView(view, this, '\u0000')
                view.layoutParams = RecyclerView.LayoutParams(-1, -2)
            }
        }
        return viewHolder
    }

    /**
     * Rebuilds the rows for modes 1 and 4. It only changes the lists; callers refresh the view
     * afterwards. Any mode other than 1 is treated as the phase list, so calling this in modes 0,
     * 2 or 3 throws ClassCastException.
     */
    fun loadItems() {
        if (type == 1) {
            val list = (this.data as ArrayList<IndexPair>)
            // Lesson rows are always header (1) then HTML (7), followed by rows chosen by the step
            // type. For example, an active quiz step with three questions gives indexes [1, 7, 6,
            // 6, 6, 4], with selected 0, 1 and 2 on the quiz rows.
            list.clear()
            list.add(IndexPair(1))
            list.add(IndexPair(7))
            val lessonFragment = owner as LessonFragment
            val n2 = lessonFragment.step
            if (n2 != null && n2.type != null) {
                if (n2.type == "video") {
                    list.add(IndexPair(3))
                }
                if (lessonFragment.step!!.type == "mesa") {
                    list.add(IndexPair(5))
                }
                if (lessonFragment.step!!.type == "quiz") {
                    val size = lessonFragment.step!!.quizzes.size
                    var i2 = 0
                    while (i2 < size) {
                        val indexPair = IndexPair()
                        // The quiz number is stored in selected, so bindQuizItem can pick the
                        // question for this row.
                        indexPair.index = 6
                        indexPair.selected = i2
                        list.add(indexPair)
                        i2++
                    }
                }
                if (lessonFragment.step!!.type == "lti") {
                    list.add(IndexPair(8))
                }
            }

            // The action bar row is added only while the shared state is active.
            if (lessonFragment.sharedState.isActive) {
                list.add(IndexPair(4))
            }
            return
        }

        val fragment = owner as PhaseListFragment
        // Nothing is rebuilt while the fragment is detached or its activity is finishing.
        if (fragment.getActivity() == null || fragment.requireActivity().isFinishing) {
            return
        }
        val state = fragment.sharedState
        val formData = state.currentPhase
        // Answers, choices and tags must all be present, so a partly loaded phase leaves the old
        // cards in place.
        if (formData == null || formData.answers == null || formData.choices == null || formData.tags == null) {
            return
        }
        val items2 = fragment.items ?: return
        // keep the expansion state of every section before rebuilding
        val expandedStates = items2.initialExpanded
        expandedStates.clear()
        val groups = items2.items
        val size4 = groups.size

        var expansion = 0
        while (expansion < size4) {
            expandedStates.add((groups[expansion] as SectionGroup).expanded)
            expansion++
        }
        // Clears the groups and visible items and marks the list clean before adding the fresh
        // cards.
        groups.clear()
        items2.visibleItems.clear()
        items2.dirty = false
        // The video card always comes first.
        fragment.items!!.addCard(TentItem(11, -1))

        val tentCount = state.currentPhase?.answers?.size ?: 0

        var k = 0
        while (k < tentCount) {
            // One header per answer group, with only the last group flagged expanded. For example,
            // with 3 groups only k = 2 is flagged.
            val header = TentItem(20, k)
            header.expanded = k == tentCount - 1
            // addCard returns the index of the new group in items, used to attach the children and
            // expand that group.
            val dn = fragment.items!!.addCard(header)

            val answers = state.currentPhase?.answers
            val activities = (answers!![k] as ListHolder).items
            val activityCount = activities.size
            for (n in 0 until activityCount) {
                val row = TentItem(60, k)
                // The last activity of each group carries the expanded flag, and onBindViewHolder
                // uses it to hide that row's rootView.
                row.expanded = n == activityCount - 1
                row.payload = activities[n]
                row.index = n
                val cards = fragment.items!!
                // Adding a child marks the list dirty, so the next read of its visible items is
                // rebuilt.
                cards.dirty = true
                val sections = cards.items
                val section = sections[dn] as SectionGroup
                if (section.children == null) {
                    section.children = ArrayList()
                }
                section.children!!.add(row)
            }
            // Every section is expanded once its children are attached.
            fragment.items!!.expandGroup(dn)
            k++
        }

        // The footer card carries expanded only when at least one answer group exists.
        val footer = TentItem(30, -1)
        footer.expanded = tentCount > 0
        fragment.items!!.addCard(footer)

        var deliveries: Array<Delivery>? = null
        // Deliveries come only from the first phase held by the CoursePhaseParser singleton. No
        // phases, or no deliveries, means no delivery cards.
        val phaseArray = CoursePhaseParser.instance.phases
        if (phaseArray != null && phaseArray.size > 0) {
            if (phaseArray[0].deliveries != null) {
                deliveries = CoursePhaseParser.instance.phases!![0].deliveries!!
            }
        }
        val numDeliveries = deliveries?.size ?: 0

        for (n in 0 until numDeliveries) {
            val delivery = deliveries!![n]
            val evaluations = delivery.evaluations
            // The first delivery without evaluations ends loadItems, so no cards are added for it
            // or for any delivery after it.
            if (evaluations == null || evaluations.size == 0) {
                return
            }
            // Only the first evaluation of each delivery is shown.
            val featured = evaluations[0]
            if (featured != null) {
                val attempts = featured.attempts
                if (attempts != null) {
                    if (attempts.size > 0) {
                        // With attempts: a title card, then the delivery's action card while the
                        // state is active, then one attempt card per eligible attempt, then a type
                        // 73 card.
                        val titleCard = TentItem(71, 0)
                        titleCard.detail = featured
                        titleCard.tent = delivery
                        fragment.items!!.addCard(titleCard)
                        if (state.isActive) {
                            fragment.items!!.addCard(TentItem(n, delivery))
                        }

                        val total = attempts.size
                        for (a in 0 until total) {
                            val attempt = attempts[a]
                            val sentDate = attempt.finishedDate
                            // Finished attempts are always listed. Unfinished ones are listed only
                            // when the delivery type is not 1. For example, a type 1 delivery with
                            // one finished and one open attempt lists only the finished one.
                            if (sentDate != null && sentDate.length > 0 && !sentDate.equals("null")) {
                                val feedback = TentItem(72, a)
                                feedback.group = attempt
                                feedback.detail = featured
                                feedback.tent = delivery
                                val showActions = state.isActive
                                fragment.items!!.addCard(feedback)
                            } else if (delivery.deliveryTypeId != 1) {
                                val feedback = TentItem(72, a)
                                feedback.group = attempt
                                feedback.detail = featured
                                feedback.tent = delivery
                                val showActions = state.isActive
                                fragment.items!!.addCard(feedback)
                            }
                        }

                        fragment.items!!.addCard(TentItem(73, 0))
                    } else if (state.isActive) {
                        val titleCard = TentItem(71, 0)
                        titleCard.tent = delivery
                        fragment.items!!.addCard(titleCard)
                        fragment.items!!.addCard(TentItem(n, delivery))
                        fragment.items!!.addCard(TentItem(73, 0))
                    }
                }
            }
        }
    }
}
