package br.com.dorveto.ligaonline.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseFragment;
import app.base.SessionData;
import app.dispatch.CurriculoResponseHandler;
import app.support2.CalendarFragment;
import app.support2.ChatFragment;
import app.support2.ForumFragment;
import app.support2.LessonDetailFragment;
import app.support2.LessonFragment;
import app.support2.NotificationsFragment;
import app.support2.PhaseListFragment;
import app.support2.ProjetoPhasesFragment;
import app.support2.SupportChatFragment;
import app.support2.SupportRequestFragment;
import app.ui.AttachFileRunnable;
import app.ui.KeyboardLayoutListener;
import app.ui.ProjetoClickListener;
import app.ui.ProjetoRunnable;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import course.CoursePhaseParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.json.JSONObject;

/**
 * The project screen, opened from the project cards of the home and of the project list once
 * ProjectOpenListener has copied the project into appState (its id is appState.total). It loads
 * the project's phases, shows the phase map, and stacks the project's fragments in three panels
 * (projeto, agenda and integra) chosen from the bottom bar. Lessons open in atividade_Frame over
 * the panels. Every server reply of the hosted fragments comes back here and is handed to them.
 */
public final class ProjetoActivity extends BaseActivity {
    /** The live project screen, or null when none is open. */
    public static ProjetoActivity instance;

    /** Panel ids for selectPanel. */
    public final int projetoPanel = 0;
    public final int agendaPanel = 1;
    public final int integraPanel = 2;
    public int selectedPanel;

    /** 0 while the project panels show, 1 while a lesson is open. */
    public int screenMode;

    /** The fragments of the projeto, agenda and integra panels, the top one being shown. */
    public final Stack<Fragment> mainStack = new Stack<>();
    public final Stack<Fragment> sideStack = new Stack<>();
    public final Stack<Fragment> bottomStack = new Stack<>();
    /** Fragments opened over the agenda panel, removed together by clearFragments. */
    public final ArrayList<Fragment> openFragments = new ArrayList<>();
    /** Lesson fragments added to atividade_Frame. */
    public final ArrayList<Fragment> atividadeFragments = new ArrayList<>();

    public CalendarFragment calendarFragment;
    public ForumFragment forumFragment;

    public DrawerLayout drawerLayout;
    public View vBottomBar;
    public ImageButton btAgenda;
    public ImageButton btProjeto;
    public ImageButton btIntegra;
    public ImageButton btMenu;
    public View projetoView;
    public View agendaView;
    public View integraView;
    public View vHeader;
    public View primarySheet;
    public View secondarySheet;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public TextView tvHeaderTitle;
    public ProgressBar pbProgress;
    /** While false the fragments' scroll does not move the header. */
    public boolean scrollTracking = true;
    /** Set once the survey check has been sent for this screen. */
    public boolean surveyChecked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projeto);
        instance = this;
        drawerLayout = findViewById(R.id.drawer_layout);
        vBottomBar = findViewById(R.id.vBottomBar);
        btProjeto = findViewById(R.id.btProjeto);
        btAgenda = findViewById(R.id.btAgenda);
        btIntegra = findViewById(R.id.btIntegra);
        btMenu = findViewById(R.id.btMenu);
        projetoView = findViewById(R.id.projeto_Frame);
        agendaView = findViewById(2131363112);
        integraView = findViewById(2131363113);
        vHeader = findViewById(R.id.vHeader);
        primarySheet = findViewById(R.id.primarySheet);
        secondarySheet = findViewById(R.id.secondarySheet);
        tvTitle = findViewById(R.id.tvTitle);
        tvSubtitle = findViewById(R.id.tvSubtitle);
        tvHeaderTitle = findViewById(R.id.tvHeaderTitle);
        pbProgress = findViewById(R.id.pbProgress);

        // The back arrow returns home, the menu opens the drawer, the bottom bar switches panels
        // and the bell opens the notifications.
        findViewById(R.id.btVoltar).setOnClickListener(new ProjetoClickListener(this, 0));
        btMenu.setOnClickListener(new ProjetoClickListener(this, 1));
        btProjeto.setOnClickListener(new ProjetoClickListener(this, 2));
        btAgenda.setOnClickListener(new ProjetoClickListener(this, 3));
        btIntegra.setOnClickListener(new ProjetoClickListener(this, 4));
        findViewById(R.id.vFundo).setOnClickListener(new ProjetoClickListener(this, 5));
        findViewById(R.id.btNotificacao).setOnClickListener(new ProjetoClickListener(this, 6));
        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(new CurriculoResponseHandler(11, this));
        View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(rootView, this));

        setToolbarTitle(appState.headerText != null ? appState.headerText : "");
        // The phase map is the first page of the projeto panel; the agenda and integra panels are
        // filled when first chosen.
        pushFragment(mainStack, R.id.projeto_Frame, new ProjetoPhasesFragment(), "ProjetoFasesFragment");
        selectPanel(projetoPanel);
        refreshData();
    }

    @Override
    public final void onResume() {
        super.onResume();
        instance = this;
        // The NPS survey is checked once a screen, and only for projects that have one.
        if (!surveyChecked && appState.deliveryIndex > 0) {
            surveyChecked = true;
            mainHandler.postDelayed(new ProjetoRunnable(this, 1), 1000L);
        }
    }

    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public final void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(android.view.Gravity.START)) {
            drawerLayout.closeDrawer(android.view.Gravity.START);
            return;
        }
        // A lesson closes first, then the top page of the chosen panel; the root page of the
        // projeto panel leaves the project.
        if (!atividadeFragments.isEmpty()) {
            closeLesson();
            return;
        }
        Stack<Fragment> stack = stackOf(selectedPanel);
        if (stack.size() > 1) {
            popFragment(stack);
            return;
        }
        if (selectedPanel != projetoPanel) {
            selectPanel(projetoPanel);
            updatePanels();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // 584 is the file picked in the forum chat, 5841 the one picked in the teacher chat.
        if (requestCode == 584) {
            mainHandler.post(new AttachFileRunnable(this, uri, 0));
        } else if (requestCode == 5841) {
            mainHandler.post(new AttachFileRunnable(this, uri, 1));
        }
    }

    /**
     * Each reply is matched by what its path contains. The project's own replies are parsed into
     * appState here; every other reply is handed to the attached fragments, which pick their own.
     */
    @Override
    public final void onServiceRetResult(String service, double value, JSONObject retObj, int code) {
        if (isFinishing()) {
            return;
        }
        Log.d(TAG, "ProjetoActivity mbaProcessServiceRet: " + service);
        SessionData session = appState;
        if (service.contains("projeto/dados-projeto")) {
            session.parseProjectPhases(retObj);
            ForumFragment forum = forumFragment;
            if (forum != null && forum.isAdded()) {
                forum.buildSections();
            }
            mainHandler.post(new ProjetoRunnable(this, 4));
            return;
        }
        if (service.contains("fase-turma/atividade/entrega")) {
            // A concluded activity changes the phase's counters, so the phase is read again.
            loadPhase();
            return;
        }
        if (service.contains("fase-turma/")) {
            session.parsePhaseData(retObj);
            CoursePhaseParser.instance.parse(retObj);
            if (!mainStack.isEmpty() && mainStack.lastElement() instanceof PhaseListFragment) {
                mainHandler.post(new ProjetoRunnable(this, 3));
            }
            for (Fragment fragment : atividadeFragments) {
                if (fragment instanceof BaseFragment && fragment.isAdded()) {
                    ((BaseFragment) fragment).refresh();
                }
            }
            return;
        }
        if (service.contains("agenda/listar-marcos-por-projeto")) {
            session.rawJson = retObj;
            refreshScreen();
            return;
        }
        if (service.contains("pesquisa-nps/verificar-resposta-estudante")) {
            if (!retObj.optBoolean("respondida", true)) {
                mainHandler.postDelayed(new ProjetoRunnable(this, 9), 500L);
            }
            return;
        }
        if (service.contains("lti/run")) {
            // The signed launch form comes back and AtividadeLtiActivity posts it to the launcher.
            session.studentJson = retObj;
            goToActivity(AtividadeLtiActivity.class);
            return;
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                continue;
            }
            if (fragment instanceof ChatFragment) {
                ((ChatFragment) fragment).onServiceResponse(service, value, retObj, code);
            } else if (fragment instanceof SupportChatFragment) {
                ((SupportChatFragment) fragment).onServiceResponse(service, value, retObj, code);
            } else if (fragment instanceof SupportRequestFragment) {
                ((SupportRequestFragment) fragment).handleServiceResult(service, value, retObj, code);
            } else if (fragment instanceof NotificationsFragment && service.contains("notification/usuario")) {
                ((NotificationsFragment) fragment).onServiceResult(service, value, retObj, code);
            }
        }
    }

    // ---- data ----

    /** Requests the project with its phases, and the current phase when one is open. */
    public final void refreshData() {
        sendRequestWithParams("projeto/dados-projeto/" + appState.total, null, true, 0.0);
        loadPhase();
    }

    /** Called when the screen comes back from a delivery, the library or the survey. */
    public final void refresh() {
        mainHandler.postDelayed(new ProjetoRunnable(this, 10), 500L);
    }

    /** Reloads the project data and redraws what shows (the tutor meeting screen asks for it). */
    public final void reload() {
        refreshData();
        refreshScreen();
    }

    /** Redraws the top page of every visible panel. */
    public final void refreshScreen() {
        new ProjetoRunnable(this, 4).run();
    }

    /** Requests the chosen phase (appState.fileIndex) of the project, when there is one. */
    public final void loadPhase() {
        SessionData session = appState;
        if (session.fileIndex < 0 || session.fileIndex >= session.phases.size()) {
            return;
        }
        int phaseId = ((app.base.FormData) session.phases.get(session.fileIndex)).id;
        sendRequestWithParams("fase-turma/" + phaseId + "/estudante/" + session.position, null, true, 0.0);
    }

    /** A lesson found no data for its indices: it is closed and the phase is read again. */
    public final void handleMissingData() {
        showMessageFromResources(2131951945, 2131952193);
        mainHandler.post(this::closeLesson);
        loadPhase();
    }

    // ---- navigation ----

    /**
     * Step 1 is the project overview, 2 the chosen phase, 4 the chosen activity of the phase (a
     * lesson over the panels).
     */
    public final void goToStep(int step) {
        hideKeyboard();
        switch (step) {
            case 1:
                selectPanel(projetoPanel);
                pushFragment(mainStack, R.id.projeto_Frame, new LessonDetailFragment(), "ProjetoDetalheFragment");
                break;
            case 2:
                selectPanel(projetoPanel);
                pushFragment(mainStack, R.id.projeto_Frame, new PhaseListFragment(), "FaseFragment");
                break;
            default:
                if (appState.selectedIndex >= 0) {
                    appState.groupIndex = appState.selectedIndex;
                }
                openLesson();
                break;
        }
    }

    /** The projeto panel's button; a calendar event of a phase clicks it to show the projeto panel. */
    public final View updateTags() {
        return btProjeto;
    }

    /** Opens a step of the projeto panel, as goToStep does. */
    public final void selectPage(int step) {
        goToStep(step);
    }

    /** Opens the forum of a phase activity chosen in the integra panel. */
    public final void goToDelivery(int page) {
        showPage(page);
    }

    /** Opens the forum of the lesson's activity. */
    public final void navigateTo(int page) {
        showPage(page);
    }

    /** Opens the project's general forum. */
    public final void openSection(int page) {
        showPage(page);
    }

    /**
     * Pages of the integra panel: 3 is the teacher chat, every other page the forum chat that
     * reads its forum from the shared config.
     */
    public final void showPage(int page) {
        hideKeyboard();
        if (!atividadeFragments.isEmpty()) {
            closeLesson();
        }
        selectPanel(integraPanel);
        if (page == 3) {
            pushFragment(bottomStack, 2131363113, new SupportChatFragment(), "FaleProfChatFragment");
        } else {
            pushFragment(bottomStack, 2131363113, new ChatFragment(), "IterChatFragment");
        }
        updatePanels();
    }

    /** The lesson's action button: the lesson closes and the phase shows again, re-read. */
    public final void onActionButtonClick() {
        closeLesson();
        loadPhase();
    }

    /** The tutor meeting was scheduled or cancelled in the agenda: the meetings are read again. */
    public final void handleScheduleClick() {
        clearFragments();
        sendRequestWithParams("agenda/listar-marcos-por-projeto/" + appState.bannerText + "?id_estudante=" + appState.position, null, true, 0.0);
    }

    /** An overlay (notifications, a notification's detail) closed: the header comes back. */
    public final void onOverlayClosed() {
        hideKeyboard();
        setHeaderVisible(true);
        updatePanels();
    }

    /** Removes the fragments opened over the agenda panel. */
    public final void clearFragments() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : openFragments) {
            transaction.remove(fragment);
        }
        transaction.commit();
        openFragments.clear();
    }

    public final void openLesson() {
        closePanels();
        screenMode = 1;
        LessonFragment lesson = new LessonFragment();
        atividadeFragments.add(lesson);
        getSupportFragmentManager().beginTransaction().add(R.id.atividade_Frame, lesson, "AtividadeFragment").commit();
    }

    public final void closeLesson() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : atividadeFragments) {
            transaction.remove(fragment);
        }
        transaction.commit();
        atividadeFragments.clear();
        screenMode = 0;
        selectPanel(selectedPanel);
        updatePanels();
    }

    public final void pushFragment(Stack<Fragment> stack, int containerId, Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!stack.isEmpty()) {
            transaction.hide(stack.lastElement());
        }
        transaction.add(containerId, fragment, tag);
        transaction.commitNow();
        stack.push(fragment);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onPageSelected();
        }
    }

    public final void popFragment(Stack<Fragment> stack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(stack.pop());
        Fragment top = stack.isEmpty() ? null : stack.lastElement();
        if (top != null) {
            transaction.show(top);
        }
        transaction.commitNow();
        if (top instanceof BaseFragment) {
            ((BaseFragment) top).onPageSelected();
        }
    }

    // ---- panels ----

    public final Stack<Fragment> stackOf(int panel) {
        if (panel == agendaPanel) {
            return sideStack;
        }
        if (panel == integraPanel) {
            return bottomStack;
        }
        return mainStack;
    }

    /** Shows one panel, filling the agenda and integra panels on their first use. */
    public final void selectPanel(int panel) {
        selectedPanel = panel;
        projetoView.setVisibility(panel == projetoPanel ? View.VISIBLE : View.INVISIBLE);
        agendaView.setVisibility(panel == agendaPanel ? View.VISIBLE : View.INVISIBLE);
        integraView.setVisibility(panel == integraPanel ? View.VISIBLE : View.INVISIBLE);
        if (panel == agendaPanel && sideStack.isEmpty()) {
            calendarFragment = new CalendarFragment();
            pushFragment(sideStack, 2131363112, calendarFragment, "CalendarioFragment");
        } else if (panel == integraPanel && bottomStack.isEmpty()) {
            forumFragment = new ForumFragment();
            pushFragment(bottomStack, 2131363113, forumFragment, "InteracoesFragment");
        }
    }

    /** Brings the shown panel's page up to date, with the header it wants. */
    public final void updatePanels() {
        setHeaderVisible(true);
        setHeaderOffset(0.0f, false);
        Stack<Fragment> stack = stackOf(selectedPanel);
        if (!stack.isEmpty() && stack.lastElement() instanceof BaseFragment) {
            BaseFragment top = (BaseFragment) stack.lastElement();
            if (top.isAdded()) {
                top.onPageSelected();
                top.refresh();
            }
        }
    }

    /** Hides the three panels, so the lesson below shows. */
    public final void closePanels() {
        projetoView.setVisibility(View.INVISIBLE);
        agendaView.setVisibility(View.INVISIBLE);
        integraView.setVisibility(View.INVISIBLE);
        btProjeto.setImageResource(2131755256);
        btAgenda.setImageResource(2131755250);
        btIntegra.setImageResource(2131755254);
    }

    public final View getProjetoView() {
        return projetoView;
    }

    public final View getAgendaView() {
        return agendaView;
    }

    public final View getIntegraView() {
        return integraView;
    }

    public final ImageButton getBtProjeto() {
        return btProjeto;
    }

    public final ImageButton getBtIntegra() {
        return btIntegra;
    }

    public final View mainContainer() {
        return projetoView;
    }

    public final View sideContainer() {
        return agendaView;
    }

    public final View bottomContainer() {
        return integraView;
    }

    public final ImageButton menuButton() {
        return btMenu;
    }

    // ---- bottom sheets ----

    public final View getPrimarySheet() {
        return primarySheet;
    }

    public final View getSecondarySheet() {
        return secondarySheet;
    }

    /** state is a BottomSheetBehavior state, 4 collapsed and 6 half expanded. */
    public final void setPrimarySheetState(int state) {
        BottomSheetBehavior.from(primarySheet).setState(state);
    }

    public final void setSecondarySheetState(int state) {
        BottomSheetBehavior.from(secondarySheet).setState(state);
    }

    // ---- header and titles ----

    public final void setHeaderVisible(boolean visible) {
        vHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Collapses the header by the page's scroll offset, up to the header's height, so the page
     * gets the room back as it scrolls.
     */
    public final void setHeaderOffset(float offset, boolean animate) {
        float translation = -Math.min(Math.max(offset, 0.0f), (float) vHeader.getHeight());
        if (animate) {
            vHeader.animate().translationY(translation).setDuration(200L).start();
        } else {
            vHeader.setTranslationY(translation);
        }
    }

    public final void setHeaderHeight(float offset, boolean animate) {
        setHeaderOffset(offset, animate);
    }

    public final void resizeContent(float offset, boolean animate) {
        setHeaderOffset(offset, animate);
    }

    public final void animateContent(float offset, boolean animate) {
        setHeaderOffset(offset, animate);
    }

    public final void setScrollTracking(boolean tracking) {
        scrollTracking = tracking;
    }

    public final void setScrollOffset(int offset) {
        setScrollOffset((float) offset, false);
    }

    public final void setScrollOffset(float offset, boolean animate) {
        if (scrollTracking) {
            setHeaderOffset(offset, animate);
        }
    }

    /** A list page (lesson, objectives, phase) scrolled to offset. */
    public final void onContentScrolled(int offset, boolean animate) {
        setScrollOffset((float) offset, animate);
    }

    /** The project overview scrolled to offset. */
    public final void onProjectScrolled(int offset) {
        setScrollOffset(offset);
    }

    /** The project detail scrolled to offset. */
    public final void onLessonDetailScrolled(int offset) {
        setScrollOffset(offset);
    }

    /** A lesson shows with the header fully open and tracking its scroll. */
    public final void setHeaderState(boolean open) {
        scrollTracking = true;
        setHeaderVisible(open);
        setHeaderOffset(0.0f, false);
    }

    /** The header title line shows only on pages that have one. */
    public final void setHeaderMode(boolean withTitle) {
        tvHeaderTitle.setVisibility(withTitle ? View.VISIBLE : View.GONE);
    }

    public final void updateToolbar(boolean withTitle) {
        setHeaderMode(withTitle);
    }

    /** The chats need the room of the bottom bar while they show. */
    public final void setChatMode(boolean chat) {
        vBottomBar.setVisibility(chat ? View.GONE : View.VISIBLE);
    }

    public final void setDetailMode(boolean detail) {
        setChatMode(detail);
    }

    public final void showFooter() {
        vBottomBar.setVisibility(View.VISIBLE);
    }

    public final void setHeaderTitle(CharSequence title) {
        tvHeaderTitle.setText(title);
        tvHeaderTitle.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public final void setToolbarTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public final void setToolbarSubtitle(CharSequence subtitle) {
        tvSubtitle.setText(subtitle);
    }

    public final void setTitleText(CharSequence title) {
        setToolbarTitle(title);
    }

    public final void setSubtitleText(CharSequence subtitle) {
        setToolbarSubtitle(subtitle);
    }

    public final void setScreenTitle(CharSequence title) {
        setToolbarTitle(title);
    }

    public final void setProgressVisible(boolean visible) {
        pbProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** progress is the percentage of the phase's activities concluded. */
    public final void updateProgress(float progress) {
        pbProgress.setProgress(Math.round(progress));
    }

    // ---- text ----

    /**
     * Drops what the portal's editor leaves around a text: line breaks, non-breaking spaces and
     * empty paragraphs.
     */
    public static String cleanHtml(String html) {
        if (html == null) {
            return null;
        }
        return html.replace("\r", "").replace("\n", "").replace("&nbsp;", " ").replace("<p></p>", "").replace("<p> </p>", "").trim();
    }

    /** Turns the lists of a text into bullet lines, since a TextView does not draw them. */
    public static String convertHtml(String html) {
        if (html == null) {
            return null;
        }
        String text = html.replace("<ul>", "").replace("</ul>", "").replace("<ol>", "").replace("</ol>", "")
                .replace("<li>", "&#8226; ").replace("</li>", "<br>");
        while (text.endsWith("<br>")) {
            text = text.substring(0, text.length() - 4);
        }
        return text;
    }

    public static String prepareDescription(String html) {
        return cleanHtml(html);
    }

    public static String formatDescription(String html) {
        return convertHtml(html);
    }
}
