/*
 * Routes clicks from many screens through one View.OnClickListener: the clickType fixed at
 * construction picks a branch in onClick, and owner and target carry that branch's context
 * objects. Branches toggle expandable views, start activities or share sheets, confirm and queue
 * downloads, check form input before sending requests through the host activity, and restyle list
 * rows. Nothing is kept between clicks except what branches write back into the holders, fragments
 * and shared app state they are given, such as selectedIndex, expanded flags, fileIndex and
 * BaseActivity.appState.configHolder.
 */
package app.ui

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.FileProvider
import app.base.FormData
import app.base.LabelTextHolder
import app.delivery.ArquivoConfereHolder
import app.support.AtendimentoMessage
import app.support.DownloadConfirmListener
import app.support2.ActionViewHolder
import app.support2.CalendarFragment
import app.support2.SectionGroup
import app.support2.CertificateFragment
import app.support2.ChatFragment
import app.support2.FilterFragment
import app.support2.ForumMessage
import app.support2.ItemViewHolder3
import app.support2.LessonFragment
import app.support2.ListItemHolder
import app.support2.PhaseListFragment
import app.support2.ProjetoInfoFragment
import app.support2.ReplyViewHolder
import app.support2.SpinnerHolder
import app.support2.SupportAnswerFragment
import app.support2.SupportMessage
import app.support2.SupportChatFragment
import app.support2.SupportRequestFragment
import app.support2.TentItem
import app.support2.TextBoolPair
import app.support2.TutorMeetingFragment
import app.support2.TutorViewHolder
import app.tasks.DispatchTask
import app.model.SupportItem
import app.util.DateUtils
import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoActivity
import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoChatActivity
import br.com.dorveto.ligaonline.Activities.Entrega.ArquivoConfereActivity
import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity
import br.com.dorveto.ligaonline.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One listener serves many click actions. clickType picks the branch, and owner and target are
 * cast to the types that branch expects. A mismatched pair throws ClassCastException on click, and
 * any clickType not listed falls through to the snackbar-action branch.
 */
class ButtonClick(
    @JvmField val owner: Any?,
    @JvmField val clickType: Int,
    @JvmField val target: Any?,
) : View.OnClickListener {
    /**
     * Runs on each click. The work depends only on clickType; view is used for haptic feedback and
     * is passed on to the wrapped listener in the fallback branch.
     */
    override fun onClick(view: View) {
        // Shared by cases 6 and 11, which each assign it from JSON or from a fallback value before
        // reading it.
        var requestId: Int
        when (clickType) {
            // Shows the video fragment for the URL held by the VideoCardHolder in target.
            0 -> (owner as LoginNewFase3Activity).showVideoFragment((target as VideoCardHolder).videoUrl)

            1 -> {
                val view2 = owner as View
                // Owner is the collapsible view and target its arrow icon. A visible view is
                // hidden and the arrow set back to 0 degrees; any other state shows the view and
                // turns the arrow to 180 degrees.
                if (view2.visibility == View.VISIBLE) {
                    view2.visibility = View.GONE
                    (target as ImageView).setRotation(0.0f)
                    // Returning here keeps the expand code below from undoing the collapse just
                    // made.
                    return
                }
                view2.visibility = View.VISIBLE
                (target as ImageView).setRotation(180.0f)
            }

            2 -> {
                val atendimentoActivity = owner as AtendimentoActivity
                // Same toggle as case 1, but on the activity's own expandableView rather than on a
                // view passed in as owner.
                if (atendimentoActivity.expandableView.visibility == View.VISIBLE) {
                    atendimentoActivity.expandableView.visibility = View.GONE
                    (target as ImageView).setRotation(0.0f)
                    return
                }
                atendimentoActivity.expandableView.visibility = View.VISIBLE
                (target as ImageView).setRotation(180.0f)
            }

            3 -> {
                // The tapped JSONObject is wrapped in a SupportItem and stored in shared app state
                // before the chat activity starts, so the value is already set when that activity
                // starts.
                BaseActivity.appState.configHolder = SupportItem((owner as JSONObject))
                val atendimentoActivity2 = target as AtendimentoActivity
                val intent = Intent(atendimentoActivity2, AtendimentoChatActivity::class.java)
                intent.addFlags(536870912)
                atendimentoActivity2.startActivity(intent)
                // Called right after startActivity so the slide animations apply to this
                // transition.
                atendimentoActivity2.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }

            4 -> {
                view.performHapticFeedback(1)
                val atendimentoChatActivity = (owner as AtendimentoChatActivity)
                // Only asks for confirmation. The download runs in DownloadConfirmListener when
                // Sim is pressed, and Cancelar goes to DialogCancelListener.
                val create = AlertDialog.Builder(atendimentoChatActivity)
                create.setTitle("Download")
                val chatAttachment = (target as AtendimentoMessage)
                create.setMessage("Você quer fazer o download do arquivo: " + chatAttachment.fileName)
                // Cases 10 and 16 reuse this listener class with 1 and 3 in place of 0, and
                // DialogCancelListener with 3 and 4 in place of 2.
                create.setPositiveButton(
                    "Sim",
                    DownloadConfirmListener(chatAttachment, 0, atendimentoChatActivity)
                )
                create.setNegativeButton(
                    "Cancelar",
                    DialogCancelListener(2)
                )
                create.create().show()
            }

            5 -> {
                view.performHapticFeedback(1)
                val arquivoConfereHolder = (owner as ArquivoConfereHolder)
                val selectedName = arquivoConfereHolder.selectedName
                // A null selectedName skips the download with no message to the user.
                if (selectedName != null) {
                    val parse = Uri.parse(selectedName)
                    val request =
                        DownloadManager.Request(parse)
                    // Copies the WebView CookieManager's cookies for the same URL into the
                    // request, so DownloadManager sends what the WebView holds for that address.
                    request.addRequestHeader(
                        "Cookie",
                        CookieManager.getInstance().getCookie(
                            arquivoConfereHolder.selectedName
                        )
                    )
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(1)
                    // The file goes to the app's external files Downloads directory and is named
                    // by the URL's last path segment; a URL ending in /docs/report.pdf saves
                    // report.pdf.
                    val arquivoConfereActivity = (target as ArquivoConfereActivity)
                    (arquivoConfereActivity.getSystemService("download") as DownloadManager).enqueue(
                        request.setDestinationInExternalFilesDir(
                            arquivoConfereActivity,
                            Environment.DIRECTORY_DOWNLOADS,
                            parse.getLastPathSegment()
                        )
                    )
                }
            }

            6 -> {
                val jSONArray = (owner as JSONArray)
                // Only the first element's id_encontro is read. An empty array or a missing key
                // throws JSONException and leaves requestId at -1.
                try {
                    requestId = jSONArray.getJSONObject(0).getInt("id_encontro")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    requestId = -1
                }
                // Only a positive id sends the cancel request, so -1 from a parse failure and 0
                // are both ignored; id 42 calls agenda/cancelar-encontro/42 on the student base
                // URL.
                if (requestId > 0) {
                    val tutorMeetingFragment = (target as TutorMeetingFragment)
                    val baseActivity = tutorMeetingFragment.activity!!
                    val studentBaseUrl = baseActivity.studentBaseUrl
                    baseActivity.sendJsonRequestWithBase(
                        studentBaseUrl,
                        "agenda/cancelar-encontro/$requestId",
                        3,
                        null,
                        true
                    )
                }
            }

            7 -> {
                view.performHapticFeedback(1)
                val replyViewHolder = (owner as ReplyViewHolder)
                val i2 = replyViewHolder.selectedIndex
                // selectedIndex -1 means no option is picked, so the user gets the choose_option
                // message and nothing is graded.
                if (i2 == -1) {
                    val lessonFragment = (target as LessonFragment)
                    lessonFragment.activity?.showMessageFromResources(
                        R.string.exception,
                        R.string.choose_option
                    )
                } else {
                    val list = replyViewHolder.items
                    // The picked item's enabled flag decides its look: when set, the teal
                    // argb(255, 60, 204, 204) label and correctFeedback; otherwise the -0x10000
                    // color and wrongFeedback.
                    val textBoolPair = list[i2] as TextBoolPair?
                    val optionButtons = replyViewHolder.optionButtons
                    val optionLabels = replyViewHolder.optionLabels
                    // All five rows, indexes 0 to 4, are restyled on each answer even when items
                    // has fewer entries; null entries in optionButtons and optionLabels are
                    // skipped wherever they are checked.
                    for (i4 in 0..4) {
                        if (i4 == replyViewHolder.selectedIndex) {
                            optionButtons[i4]!!.setImageResource(R.drawable.multipla_escolha_selecionada)
                            if (textBoolPair != null && textBoolPair.enabled) {
                                val optionLabel =
                                    optionLabels[i4]
                                if (optionLabel != null) {
                                    optionLabel.setTextColor(Color.argb(255, 60, 204, 204))
                                }
                                replyViewHolder.subtitleView.setText(replyViewHolder.question!!.correctFeedback)
                            } else {
                                val optionLabel2 =
                                    optionLabels[i4]
                                if (optionLabel2 != null) {
                                    optionLabel2.setTextColor(-0x10000)
                                }
                                replyViewHolder.subtitleView.setText(replyViewHolder.question!!.wrongFeedback)
                            }
                        } else {
                            // Unpicked rows get the empty marker. An enabled item's label still
                            // gets the teal color, and continue keeps the gray below from
                            // overwriting it.
                            val imageView = optionButtons[i4]
                            if (imageView != null) {
                                imageView.setImageResource(R.drawable.multipla_escolha_vazia)
                            }
                            if (i4 < list.size) {
                                val item = list[i4] as TextBoolPair?
                                if (item != null && item.enabled) {
                                    val optionLabel3 = optionLabels[i4]
                                    if (optionLabel3 != null) {
                                        optionLabel3.setTextColor(Color.argb(255, 60, 204, 204))
                                    }
                                    continue
                                }
                            }
                            // Rows past the end of items, or whose item is not enabled, get
                            // grayText, or color 0 when the fragment has no activity.
                            val optionLabel4 = optionLabels[i4]
                            if (optionLabel4 != null) {
                                val activity = replyViewHolder.fragment.activity
                                optionLabel4.setTextColor(
                                    if (activity != null) activity.getColor(
                                        R.color.grayText
                                    ) else 0
                                )
                            }
                        }
                    }
                    // Once graded, the send button switches to the gray rounded background.
                    replyViewHolder.sendButton.setBackgroundResource(R.drawable.button_rounder_cinza)
                    // Resetting to -1 after grading means a second click before a new choice lands
                    // in the choose_option branch.
                    replyViewHolder.selectedIndex = -1
                }
            }

            8 -> {
                val calendarFragment = (owner as CalendarFragment)
                Log.d(calendarFragment.logTag, "click iten: ")
                // The bound item's idFaseTurma is matched against the id of each phase in
                // sharedState; a null item or a null id makes the click do nothing.
                val boundItem = (target as ItemViewHolder3).boundItem
                if (boundItem != null) {
                    val idFaseTurma = boundItem.idFaseTurma
                    if (idFaseTurma != null) {
                        val intValue = idFaseTurma
                        val sharedState = calendarFragment.sharedState
                        val list3 = sharedState.phases as MutableList<FormData?>
                        // Matching runs only when the phase list has at least four entries.
                        if (list3.size >= 4) {
                            for ((i5, item) in list3.withIndex()) {
                                val formData = item as FormData
                                if (formData.id == intValue) {
                                    // Every matching phase writes its index to fileIndex, so with
                                    // duplicate ids the last match wins. Only a required phase
                                    // also clicks the view returned by updateTags, selects page 2
                                    // and gives haptic feedback.
                                    sharedState.fileIndex = i5
                                    if (formData.required) {
                                        calendarFragment.projectActivity?.updateTags()?.performClick()
                                        calendarFragment.projectActivity?.selectPage(2)
                                        calendarFragment.view?.performHapticFeedback(1)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            9 -> {
                val certificateFragment = (owner as CertificateFragment)
                val intent2 = Intent()
                intent2.setAction("android.intent.action.SEND")
                val file = (target as File)
                // An unreadable file leaves the click with no effect.
                if (file.canRead()) {
                    var fromFile: Uri? = null
                    try {
                        // getUriForFile throws IllegalArgumentException when the file lies outside
                        // the paths the named provider shares, and that case is caught below.
                        fromFile = FileProvider.getUriForFile(
                            certificateFragment.requireContext(),
                            "br.com.dorveto.ligaonline.provider", file
                        )
                    } catch (e2: IllegalArgumentException) {
                        // On failure the loading dialog is hidden and an invalid-file message
                        // shown; fromFile stays null, so nothing is shared.
                        Log.d("KEY_ERROR", "UNABLE TO DOWNLOAD FILE")
                        val activity = certificateFragment.activity
                        if (activity != null) {
                            activity.hideLoadingDialog()
                        }
                        if (activity != null) {
                            activity.showMessage(
                                R.string.network_error,
                                "Arquivo inválido"
                            )
                        }
                        e2.printStackTrace()
                    }
                    if (fromFile != null) {
                        // The content URI goes out as EXTRA_STREAM with a PDF MIME type, offered
                        // through a chooser titled compartilhar.
                        intent2.putExtra("android.intent.extra.STREAM", fromFile)
                        intent2.setType("application/pdf")
                        certificateFragment.startActivity(Intent.createChooser(intent2, "compartilhar"))
                    }
                }
            }

            10 -> {
                view.performHapticFeedback(1)
                val supportChatFragment = owner as SupportChatFragment
                // Same confirm flow as case 4 for a SupportMessage, built on requireActivity,
                // which throws IllegalStateException if the fragment is not attached.
                val create2 = AlertDialog.Builder(supportChatFragment.requireActivity())
                create2.setTitle("Download")
                val supportAttachment = (target as SupportMessage)
                create2.setMessage("Você quer fazer o download do arquivo: " + supportAttachment.fileName)
                create2.setPositiveButton(
                    "Sim",
                    DownloadConfirmListener(supportAttachment, 1, supportChatFragment)
                )
                create2.setNegativeButton(
                    "Cancelar",
                    DialogCancelListener(3)
                )
                create2.create().show()
            }

            11 -> {
                val spinnerHolder = (owner as SpinnerHolder)
                val labelView = spinnerHolder.labelView
                // Checks run in order: spinner position 0 counts as no service chosen, then an
                // empty subject is rejected. Either case shows a message and sends nothing.
                if (spinnerHolder.spinner.selectedItemPosition == 0) {
                    val supportRequestFragment = (target as SupportRequestFragment)
                    supportRequestFragment.activity!!.showMessageFromResources(
                        R.string.exception,
                        R.string.choose_an_service
                    )
                } else if (labelView.getText().length < 1) {
                    val supportRequestFragment2 = target as SupportRequestFragment
                    supportRequestFragment2.activity!!.showMessageFromResources(
                        R.string.exception,
                        R.string.write_subject_of_request
                    )
                } else {
                    try {
                        // Spinner positions are one ahead of serviceList because position 0 counts
                        // as no choice, so position 3 reads serviceList[2]. A JSONException still
                        // sends the request, with id_solicitacao 0.
                        requestId = (target as SupportRequestFragment).serviceList.getJSONObject(
                            spinnerHolder.spinner.selectedItemPosition - 1
                        ).getInt("id")
                    } catch (e3: JSONException) {
                        e3.printStackTrace()
                        requestId = 0
                    }
                    // The body carries the chosen id, the spinner text as titulo,
                    // sharedState.objectiveIndex as id_projeto_turma_estudante and the subject
                    // text as assunto.
                    val hashMap: HashMap<String, Any> = HashMap()
                    hashMap["id_solicitacao"] = requestId
                    hashMap["titulo"] = spinnerHolder.spinner.getSelectedItem().toString()
                    hashMap["id_projeto_turma_estudante"] = (target as SupportRequestFragment).sharedState.objectiveIndex
                    hashMap["assunto"] = labelView.getText().toString()
                    val supportRequestFragment3 = target as SupportRequestFragment
                    // Posted to the suporte path through the activity. With no activity the
                    // request is dropped silently, yet the form below is still cleared.
                    supportRequestFragment3.activity?.sendMapRequest(
                        "suporte",
                        hashMap.toMap(),
                        true
                    )
                    // Clearing the form puts it back in its unfilled state, so a repeat click
                    // shows the choose_an_service message instead of sending twice.
                    spinnerHolder.spinner.setSelection(0)
                    labelView.setText("")
                    (target as SupportRequestFragment).activity?.hideKeyboard()
                }
            }

            12 -> {
                val actionViewHolder = (owner as ActionViewHolder)
                val currentDelivery = actionViewHolder.binder
                // Missing delivery fields fall back to empty strings and false, so without a
                // binder nothing counts as late-allowed, not yet started or past due.
                val startDate = currentDelivery?.startDate ?: ""
                val deliveryDate = currentDelivery?.deliveryDate ?: ""

                val evaluations = currentDelivery?.evaluations
                // Only the first evaluation's extended and allowsLateDelivery flags are read.
                val i7 = evaluations?.get(0)?.extended ?: false
                val z = evaluations?.get(0)?.allowsLateDelivery ?: false
                val z2 = currentDelivery?.allowsLateDelivery ?: false

                val s = DateUtils.parseDate(startDate)
                // z3 is true only when the start date parses and is still in the future, and z4
                // only when the delivery date parses and has passed. A date that fails to parse
                // counts as neither.
                val z3 = s != null && s.after(Date())

                val s2 = DateUtils.parseDate(deliveryDate)
                var z4 = s2 != null && s2.before(Date())

                val date = actionViewHolder.binder?.deliveryDate ?: ""

                val d = DateUtils.parseDate(date)
                var date2: String
                // date2 is the deadline shown to the user, formatted dd/MM/yyyy in the default
                // locale, or --/--/---- when deliveryDate does not parse.
                if (d != null) {
                    date2 = SimpleDateFormat(
                        "dd/MM/yyyy",
                        Locale.getDefault()
                    ).format(
                        d
                    )
                } else {
                    date2 = "--/--/----"
                }

                // Late delivery is allowed when either the delivery itself or its first evaluation
                // allows it.
                val booleanValue = z2 || z

                // Extended evaluations get the configured number of extra days after the delivery date
                if (i7) {
                    val userJson = BaseActivity.appState.userJson
                    if (userJson != null) {
                        // valor_inteiro from the user JSON is the day count. optInt gives 0 when
                        // the key is absent, which leaves the deadline at the delivery date.
                        val optInt = userJson.optInt("valor_inteiro")
                        if (deliveryDate.length > 0) {
                            val t = DateUtils.parseDateOnly(deliveryDate)
                            if (t != null) {
                                // With 5 days the deadline moves 5 × 86,400,000 = 432,000,000 ms
                                // past the parsed delivery date, and both z4 and date2 are
                                // recomputed from that sum.
                                val l = TimeUnit.DAYS.toMillis(optInt.toLong()) + t.time
                                z4 = DateUtils.isPast(l)
                                date2 = SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale.getDefault()
                                ).format(
                                    Date(l)
                                )
                            }
                        }
                    }
                }

                val phaseListFragment = target as PhaseListFragment

                // When late delivery is allowed the start date is never checked. Otherwise a start
                // date still ahead leads to the evaluation_not_started message in the else branch.
                if (booleanValue || !z3) {
                    // The past-deadline dialog shows only when late delivery is not allowed; the
                    // date2 it shows may be the extended deadline.
                    if (!booleanValue && z4) {
                        val string = "Prazo para iniciar sua avaliação acabou!\nSua avaliação finalizou dia\n$date2"
                        val baseActivity2 = phaseListFragment.activity!!
                        baseActivity2.showDialogMessage(
                            baseActivity2.getString(R.string.exception),
                            0,
                            string
                        )
                    } else {
                        val currentPhase = phaseListFragment.sharedState.currentPhase
                        val z5 = if (currentPhase != null) currentPhase.hidden else false

                        // A visible current phase hands the opening to a DispatchTask with code
                        // 22, posted 100 ms later on the fragment's handler. A hidden phase opens
                        // the delivery at once, and a null current phase counts as visible.
                        if (!z5) {
                            phaseListFragment.handler.postDelayed(
                                DispatchTask(
                                    phaseListFragment,
                                    22,
                                    actionViewHolder
                                ),
                                100L
                            )
                        } else {
                            phaseListFragment.openDelivery(actionViewHolder.binder)
                        }

                        view.performHapticFeedback(1)
                    }
                } else {
                    phaseListFragment.activity!!.showMessageFromResources(
                        2131951946,
                        R.string.evaluation_not_started
                    )
                }
            }

            13 -> {
                view.performHapticFeedback(1)
                val listItemHolder = (owner as ListItemHolder)
                val isExpanded: Boolean
                val i6 = listItemHolder.position
                // A negative position skips the adapter update and is treated as collapsed.
                if (i6 >= 0) {
                    val expandableGroupAdapter =
                        listItemHolder.owner as ExpandableItemList
                    val items = expandableGroupAdapter.items as MutableList<SectionGroup>
                    var expanded = true
                    // An expanded group collapses, but expanded is cleared and items rebuilt only
                    // when its children exist. A collapsed group goes to expandGroup and is marked
                    // expanded.
                    if (items[i6].expanded) {
                        val item = items[i6]
                        if (item.expanded && item.children != null) {
                            item.expanded = false
                            expandableGroupAdapter.dirty = true
                            expandableGroupAdapter.rebuildVisibleItems()
                        }
                        expanded = false
                    } else {
                        expandableGroupAdapter.expandGroup(i6)
                    }
                    // The holder's flag follows the group's new state; then the adapter, cast to
                    // Refreshable, is refreshed so the rows redraw.
                    listItemHolder.expanded = expanded
                    (listItemHolder.adapter as Refreshable).refresh()
                    isExpanded = listItemHolder.expanded
                } else {
                    listItemHolder.expanded = false
                    isExpanded = false
                }
                val secondIcon = listItemHolder.varFiestSubtitle
                val container = listItemHolder.varRoot
                val tentItem = (target as TentItem)
                // The icon turns to 180 degrees when expanded and back to 0 when collapsed. The
                // container gets 4 only for a collapsed holder whose TentItem has expanded set;
                // every other combination sets 0.
                if (isExpanded) {
                    secondIcon.setRotation(180.0f)
                    if (tentItem.expanded) {
                        container.visibility = 0
                    } else {
                        container.visibility = 0
                    }
                } else {
                    secondIcon.setRotation(0.0f)
                    if (tentItem.expanded) {
                        container.visibility = 4
                    } else {
                        container.visibility = 0
                    }
                }
            }

            14 -> {
                val button = owner as Button
                // Flips the button's selected state, then FilterFragment restyles the button to
                // match.
                button.setSelected(!button.isSelected)
                (target as FilterFragment).updateButtonStyle(button)
            }

            15 -> {
                val adapterPosition =
                    (owner as TutorViewHolder).absoluteAdapterPosition
                // -1 is RecyclerView's NO_POSITION, returned when the holder has no current row,
                // so the click is ignored rather than used as a list index.
                if (adapterPosition != -1) {
                    val multiTypeAdapter = (target as MultiTypeAdapter)
                    // source is cast to ArrayList<Tutor?>, so the position must index the same
                    // list the adapter draws.
                    val array = (multiTypeAdapter.source as ArrayList<Tutor?>)
                    val tutor = array[adapterPosition]
                    // Flips the tutor's selected flag in place, then redraws that row.
                    tutor!!.selected = !tutor.selected
                    multiTypeAdapter.notifyItemChanged(adapterPosition)
                }
            }

            16 -> {
                view.performHapticFeedback(1)
                val chatFragment = owner as ChatFragment
                // Same confirm flow as case 4 for a ForumMessage, except that the prompt uses
                // mediaName rather than fileName.
                val create3 = AlertDialog.Builder(chatFragment.activity)
                create3.setTitle("Download")
                val forumAttachment = (target as ForumMessage)
                create3.setMessage("Você quer fazer o download do arquivo: " + forumAttachment.mediaName)
                create3.setPositiveButton(
                    "Sim",
                    DownloadConfirmListener(forumAttachment, 3, chatFragment)
                )
                create3.setNegativeButton(
                    "Cancelar",
                    DialogCancelListener(4)
                )
                create3.create().show()
            }

            17 -> {
                val str = (owner as String)
                // Owner is a URL string opened with ACTION_VIEW; any exception, such as no app
                // that can handle the URI, is logged instead of thrown.
                try {
                    (target as SupportAnswerFragment).startActivity(Intent("android.intent.action.VIEW", Uri.parse(str)))
                } catch (e4: Exception) {
                    Log.e("AtividadeLtiActivity", "Error creating request: " + e4.message, e4)
                }
            }

            // Opens the text of the LabelTextHolder in owner as a URI with ACTION_VIEW, started
            // from the ProjetoInfoFragment in target.
            18 -> (target as ProjetoInfoFragment).startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse((owner as LabelTextHolder?)?.text)
                )
            )

            else -> {
                // Fallback order: the wrapped listener runs first, then the bar is dismissed.
                val bar = (owner as BaseTransientBottomBar<*>)
                val listener = (target as View.OnClickListener)
                listener.onClick(view)
                bar.dismiss()
            }
        }
    }
}
