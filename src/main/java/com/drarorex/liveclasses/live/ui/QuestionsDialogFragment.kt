/*
 * Shows a live-class question in a top-anchored dialog: polls appear as a RecyclerView list
 * through PollsAdapter, and quizzes appear in a WebView that loads a local HTML asset and is
 * driven by JavaScript calls. Data comes from a PlayerVideoChatViewModel shared at activity scope,
 * which supplies the question, remaining seconds and remaining-time percent. An emission with a
 * new lectureQuestionId rebuilds the content. A repeat emission of the same id shows the choices
 * report once the question is completed. Chosen choice ids are kept in selectedChoicesList and
 * sent through submitLectureQuestionData on every change. Quiz rendering waits for the page to
 * report that MathJax is ready, and the dialog height is re-measured 300 ms after content changes.
 */
package com.drarorex.liveclasses.live.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.DaggerBaseDialogFragment
import com.drarorex.liveclasses.domain.live.model.Choice
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel
import com.drarorex.liveclasses.extensions.getPxFromDp
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.screenHeight
import com.drarorex.liveclasses.extensions.screenWidth
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.live.adapter.PollsAdapter
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel
import com.drarorex.liveclasses.utils.DialogCloseListener
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.Utils
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.dialog_questions.view.*
import timber.log.Timber

class QuestionsDialogFragment : DaggerBaseDialogFragment<PlayerVideoChatViewModel>() {

    /**
     * Set in setUpWebView when the question type value equals "MC" (case-sensitive);
     * onChoiceChange then keeps several ids instead of one.
     */
    private var isQuestionMultiSelect: Boolean = false
    /**
     * Together with isReportConsumedQid, records whose report has already been shown, so a
     * question's report is drawn at most once and repeat emissions are not treated as new
     * questions.
     */
    private var isReportConsumed: Boolean = false
    private var isReportConsumedQid: Int? = null

    private var pollsAdapter: PollsAdapter? = null
    /**
     * The adapter receives filterNotNull() of this list, which holds the same Choice objects, so
     * changing their fields here and calling notifyPollsAdatper redraws the rows.
     */
    private var choicesList: List<Choice?>? = null

    var closeListener: DialogCloseListener? = null

    /**
     * Written from the JavaScript bridge thread by mathjax_done and polled on the main thread by
     * displayQuestions.
     */
    private var isMathJaxLoaded: Boolean = false
    /**
     * Ids of the currently chosen choices; it is also the list submitted to the view model.
     */
    private var selectedChoicesList: ArrayList<Int> = ArrayList()

    override fun getViewModelInstance(): PlayerVideoChatViewModel {
        // Scoped to the activity so the dialog shares question, timer and selection state with its
        // host; activity!! throws if the fragment is detached.
        return ViewModelProviders.of(activity!!, viewModelFactory).get(PlayerVideoChatViewModel::class.java)
    }

    override fun getWidth(): Int {
        // 90% of the screen width, for example 1080 px gives 972 px; 0 when there is no context.
        return (0.9 * (context?.screenWidth() ?: 0).toDouble()).toInt()
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_questions
    }

    override fun getBackgroundDrawableRes(): Int {
        return R.color.transparent
    }

    var questionDialogInterface: QuestionsDialogInterface? = null

    fun setListener(questionsDialogInterfaceArg: QuestionsDialogInterface){
        this.questionDialogInterface =questionsDialogInterfaceArg
    }

    /**
     * Places the window top-centre, 200 px down, with no dim behind it, and clears
     * FLAG_NOT_FOCUSABLE so the dialog window can take input focus.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val lp = dialog.window?.attributes
            lp?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            lp?.y = 200
            dialog.window?.attributes = lp
            dialog.window?.setDimAmount(0f)
            dialog.window?.setWindowAnimations( R.style.dialog_slide_animation)
            dialog.window?.clearFlags( WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }
    /**
     * No question is bound here directly; only the host listener's setData is called, so without a
     * listener the dialog stays empty until someone calls setData(model, type).
     */
    override fun setUpView() {
        super.setUpView()
        if(questionDialogInterface!=null){
            questionDialogInterface?.run {
                setData()
            }
        }
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        // throttleFirst drops repeat taps within 500 ms, and the filter ignores clicks once the
        // view is no longer live; errors are only logged.
        RxView.clicks(requireView().im_minimize)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter { isViewLive }
                .subscribe({
                    minimizePopUp()
                }, { Timber.i(it) })
    }

   /**
    * A host listener decides how to minimise; without one the dialog is dismissed, allowing state
    * loss so this also works after state has been saved.
    */
   private fun minimizePopUp(){
       if(questionDialogInterface!=null){
           questionDialogInterface?.minimizeClick()
       }else{
           dismissAllowingStateLoss()
       }
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        viewModel.run {
            // Compares each emission with the tracked id. A different id starts a fresh question:
            // the report flag resets and the content is rebuilt as quiz or poll. The same id only
            // unlocks the report. Example: tracked id 5, emission id 7 gives a rebuild; a later id
            // 7 with isCompleted true and a non-empty choicesReport calls showReportData once, and
            // later id 7 emissions do nothing.
            getQuestionLiveData()?.observe(this@QuestionsDialogFragment, Observer { questionModelArg ->
                if (!isViewLive) return@Observer

                if (questionModelArg != null&&dialog!=null && dialog!!.isShowing) {
                    var isNewQuestion: Boolean? = true
                    isNewQuestion = !(isReportConsumedQid == questionModelArg.lectureQuestionId)
                    if (isNewQuestion) {
                        isReportConsumed = false
                        isReportConsumedQid = questionModelArg.lectureQuestionId
                        // The type is read from the view model at emission time, not from the
                        // value passed earlier to setData.
                        val isQuestionType = viewModel.questionTypeData.value
                        if(isQuestionType!=null && isQuestionType==GeneralConstants.TYPE_QUIZ){
                            // A null quiz JSON is passed on as an empty string.
                            val jsonString = viewModel.getJsonEncryptedString(questionModelArg)
                            displayQuestions(jsonString ?: "",questionModelArg)
                        }else{
                            setupDataPolls(questionModelArg)
                        }

                    } else {
                        // In this branch the ids already match, so only the consumed flag matters:
                        // the report is shown at most once per question.
                        if (!isReportConsumed || !(isReportConsumedQid == questionModelArg.lectureQuestionId)) {
                            questionModelArg.report?.let {
                                // Without a completed state and a non-empty choicesReport, nothing
                                // is drawn and a later emission must bring them.
                                if (it.choicesReport != null && !it.choicesReport!!.isNullOrEmpty() && questionModelArg.isCompleted == true){
                                    isReportConsumed = true
                                    isReportConsumedQid = questionModelArg.lectureQuestionId
                                    showReportData(questionModelArg)
                                }
                            }
                        }
                    }
                }
            })
            // Drives the progress bar from the remaining-time percent; values of zero or below pin
            // the bar at 0.
            viewModel.observeRemainingTimePercent().observe(this@QuestionsDialogFragment, Observer { time ->
                if (!isViewLive) return@Observer

                time?.let {
                    if (dialog != null && dialog!!.isShowing) {
                        if (it <= 0) {
                            // Time is up: request the final question data unless it is already completed
                            if (viewModel.questionsPollData.value != null
                                    && viewModel.questionsPollData.value!!.isCompleted != true) {
                                val lectureId = viewModel.questionsPollData.value?.lectureQuestionId
                                viewModel.getLectureQuestionData(lectureId!!, true)
                            }
                            updateProgress(0.0)
                        } else {
                            updateProgress(it)
                        }
                    }
                }
            })

            //observe the time
            observeRemainingTime().observe(this@QuestionsDialogFragment, Observer { timeSeconds ->
                if (!isViewLive) return@Observer

                timeSeconds?.let {
                    if (dialog != null && dialog!!.isShowing) {
                        val formattedTime: String = Utils.twoDigitString(timeSeconds!!)
                        requireView().txt_timer?.apply {
                            text = formattedTime
                        }
                    }
                }
            })
        }
    }

    /**
     * For quizzes, the report JSON and, only when something was chosen, the selected-ids JSON are
     * escaped and passed as two single-quoted arguments to the page's showCorrectChoice; polls
     * update the list rows instead.
     */
    private fun showReportData(questionModel: QuestionPollResModel) {
        val isQuestionType = viewModel.questionTypeData.value
        if(isQuestionType!=null && isQuestionType==GeneralConstants.TYPE_QUIZ){
            var choicesJson: String? = null
            if (selectedChoicesList.isNotEmpty()) {
                val selectedData = selectedChoicesList.toTypedArray()
                choicesJson = viewModel.getJsonChoicesString(selectedData);
            }
            val reportJson = viewModel.getJsonReportString(questionModel.report!!)
            requireView().wv_question?.apply {
                val uncodedCode: String = Utils.escapeCharacterInString(reportJson)
                val choices = Utils.escapeCharacterInString(choicesJson)
                val js = "javascript:showCorrectChoice('$uncodedCode','$choices');"
                loadUrl(js)
            }
        }else{
            showPollsReport(questionModel)
        }
    }
    /**
     * Each report entry is matched to the choice with the same id, which gets hasReportData, the
     * percentage, and isSelected from isUserSelected (false when null); choices with no matching
     * entry keep their old values.
     */
    private fun showPollsReport(questionModel: QuestionPollResModel) {
        questionModel.report?.let{reportData ->
            reportData.choicesReport?.forEach { reportItem->
                choicesList?.forEach { choice->
                    if(choice?.id==reportItem?.id){
                        choice?.hasReportData = true
                        choice?.percentage = reportItem?.percentage
                        choice?.isSelected = reportItem?.isUserSelected?:false
                    }
                }
            }
        }
        notifyPollsAdatper()
    }

    /**
     * Entry point for showing a question. It dismisses when the model is null, when a quiz has no
     * JSON, or when a poll has no question. Otherwise it records the id as already seen, so the
     * observer does not rebuild the same question, seeds the progress bar, builds the poll or quiz
     * view, and restores earlier selections.
     */
    fun setData(questionModel: QuestionPollResModel?, questionType: Int?) {
        if (questionModel == null || (questionType==GeneralConstants.TYPE_QUIZ&&viewModel.getJsonEncryptedString(questionModel) == null)||(questionType==GeneralConstants.TYPE_POLL&&questionModel?.question == null)) {
            dismissAllowingStateLoss()
            return
        }
        isReportConsumedQid = questionModel.lectureQuestionId
        // Uses the view model's current question rather than the argument; if it is already
        // completed with a report, the observer will not draw that report again.
        if(null != viewModel.questionsPollData.value?.report && true == viewModel.questionsPollData.value?.isCompleted){
            isReportConsumed = true
        }

        // Seeds the bar from the last known percent so it is right before the next timer emission;
        // with no percent or no current question it starts at 0.
        if (null != viewModel?.observeRemainingTimePercent()?.value && viewModel.questionsPollData.value != null) {

            val time = viewModel.observeRemainingTimePercent().value
            if (time!! <= 0) {
                updateProgress(0.0)
            } else {
                updateProgress(time)
            }
        } else {
            updateProgress(0.0)
        }
        requireView().progress_group.visibility = View.VISIBLE
        // Any type other than POLL or QUIZ builds neither view.
        when (questionType) {
            GeneralConstants.TYPE_POLL -> {
                handlePoll(questionModel)
            }
             GeneralConstants.TYPE_QUIZ -> {
                 // Quiz content shows a loader that hideLoadingView or the page's onConceptsLoad
                 // callback hides later.
                 showLoadingView()
                handleQuestion(questionModel)
            }
        }
        // Selections cached in the view model win over selectedChoiceIds from the model. For
        // quizzes, displayQuestions has already cleared the list at this point, so this refills
        // it.
        if (viewModel?.selectedChoicesList?.value != null && viewModel?.selectedChoicesList?.value!!.isNotEmpty()) {
            selectedChoicesList.addAll(viewModel?.selectedChoicesList?.value!!)
        } else {
            if (questionModel?.selectedChoiceIds != null && questionModel?.selectedChoiceIds!!.isNotEmpty()) {
                val selectedChoiceIds = questionModel.selectedChoiceIds
                selectedChoiceIds?.let {
                    selectedChoicesList.addAll(selectedChoiceIds)
                }
            }
        }

        // A completed poll with report data shows percentages and returns early, so the plain
        // selection rendering below is skipped.
        questionModel.report?.let {
            if (it.choicesReport != null && !it.choicesReport!!.isNullOrEmpty() && questionModel.isCompleted == true) {
                if (viewModel.questionTypeData.value!=null && viewModel.questionTypeData.value==GeneralConstants.TYPE_POLL) {
                    showPollsReport(questionModel)
                    return
                }
            }
        }

        if (!selectedChoicesList.isNullOrEmpty()) {
            renderChoicesList()
        }
    }


    /**
     * Applies only to polls: each restored id marks its choice as selected with hasReportData
     * false, so the adapter shows the selection without percentages.
     */
    private fun renderChoicesList() {
        if (viewModel.questionTypeData.value != null && viewModel.questionTypeData.value == GeneralConstants.TYPE_POLL) {
            selectedChoicesList.forEach { choiceId->
                choicesList?.forEach { choice->
                    if(choice?.id!=null&&choice?.id==choiceId) {
                        choice?.hasReportData = false
                        choice?.isSelected = true
                    }
                }
            }
            notifyPollsAdatper()
        }
    }

    private fun notifyPollsAdatper() {
        pollsAdapter?.notifyDataSetChanged()
    }

    /**
     * Hides the quiz scroll view and shows the poll group. A fresh adapter is created on each
     * call, and its click callback sends taps to updateList.
     */
    private fun handlePoll(questionModel: QuestionPollResModel) {
        requireView().findViewById<NestedScrollView>(R.id.nsv_questions).visibility = View.GONE
        requireView().findViewById<Group>(R.id.polls_group).visibility = View.VISIBLE

        pollsAdapter = PollsAdapter(object : PollsAdapter.ChoiceItemClick {
            override fun onItemClick(viewType: Int, data: Choice) {
                updateList(questionModel,data)
            }
        })
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().polls_rv?.setLayoutManager(linearLayoutManager)
        requireView().polls_rv?.adapter = pollsAdapter

        setupDataPolls(questionModel)
    }

    /**
     * Empty or missing choices hide the list entirely.
     */
    private fun setupDataPolls(questionModelArg: QuestionPollResModel) {
        requireView().poll_question?.text = questionModelArg?.question?.body
        requireView().question_header?.text = "Poll"
        if (questionModelArg.question?.choices != null && questionModelArg.question!!.choices!!.isNotEmpty()) {
            choicesList = questionModelArg.question!!.choices!!
            requireView().polls_rv?.show()
            pollsAdapter?.setData(choicesList!!.filterNotNull())
        } else {
            requireView().polls_rv?.remove()
        }
        // The 300 ms delay gives the dialog time to lay out new content before setHeightPopUp
        // measures the decor view.
        requireView().loader_question?.postDelayed(Runnable {
            setHeightPopUp(questionModelArg)
        }, 300)
    }

    /**
     * Polls are single-choice: the tapped choice takes the isSelected value reported by the
     * adapter and all others are cleared. A selection submits exactly one id, for example [12]; a
     * deselection submits nothing.
     */
    private fun updateList(questionModel: QuestionPollResModel,data: Choice) {
        choicesList?.forEach { choice->
            if(choice?.id==data?.id){
                choice?.isSelected = data?.isSelected
            }else{
                choice?.isSelected = false
            }

        }
        notifyPollsAdatper()
        if (data.isSelected!!) {
            selectedChoicesList.clear()
            selectedChoicesList.add(data?.id!!)
            val lectureID = viewModel.questionsPollData.value?.lectureQuestionId
            viewModel.submitLectureQuestionData(lectureID!!,selectedChoicesList)
        }
    }

    private fun handleQuestion(questionModel: QuestionPollResModel) {
        requireView().findViewById<NestedScrollView>(R.id.nsv_questions).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.polls_group).visibility = View.GONE
        setUpWebView(questionModel)
    }

    /**
     * Enables JavaScript, turns off caching and exposes JsObject to the page as "jsObject" before
     * loading the bundled question.html. The question itself is pushed afterwards by
     * displayQuestions once MathJax reports ready.
     */
    private fun setUpWebView(questionModel: QuestionPollResModel) {
        isQuestionMultiSelect = questionModel.question?.type?.value.equals("MC",false)
        requireView().wv_question?.apply {
            settings?.javaScriptEnabled = true
            this.clearHistory()
            this.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            addJavascriptInterface(JsObject(), "jsObject")
            loadUrl("file:///android_asset/question.html")
        }
        val s = viewModel.getJsonEncryptedString(questionModel)
        displayQuestions(s ?: "",questionModel)

    }

    /**
     * Clears both the local selection and the view model's cached selection before showing a
     * question. On later questions the already-loaded page is reused and isMathJaxLoaded stays
     * true, so no retry happens.
     */
    private fun displayQuestions(questionssJson: String,questionModel: QuestionPollResModel) {
        requireView().question_header?.text = "Que. " + questionModel.sequence_no
        selectedChoicesList.clear()
        viewModel.selectedChoicesList.postValue(null)
        // Retry until MathJax has finished loading in the web view
        if (!isMathJaxLoaded) {
            // There is no retry limit; the loop reschedules itself every 500 ms until mathjax_done
            // fires.
            requireView().loader_question?.postDelayed(Runnable {
                displayQuestions(questionssJson,questionModel)
            }, 500)
            return
        }
        requireView().wv_question?.apply {
            val questionsCode: String = Utils.escapeCharacterInString(questionssJson)
            // The escaped JSON is inserted at the positional %1$s, inside the single quotes of the
            // displayQuestion call.
            val url = String.format("javascript:displayQuestion('%1\$s');", questionsCode)
            loadUrl(url)
        }
        hideLoadingView()
        requireView().loader_question?.postDelayed(Runnable {
            setHeightPopUp(questionModel)
        }, 300)
    }

    /**
     * Ratio is the dialog's decor height over the screen height, and it is 0.0 when the decor
     * height is unknown. Example: 1500 / 2000 = 0.75 > 0.7, so the window is capped at 60% of the
     * screen (1200 px) and extra spacing is added so content scrolls inside it; otherwise the
     * window wraps its content.
     */
    private fun setHeightPopUp(questionModel: QuestionPollResModel?) {
        val ratio: Double
        val density = dialog?.window?.getDecorView()?.getHeight()?.toDouble()
        val height = this.context?.screenHeight() ?: 0
        ratio = density?.div(height) ?: 0.0
        if (ratio > 0.7) {
            if(viewModel.questionTypeData.value!=null && viewModel.questionTypeData.value==GeneralConstants.TYPE_POLL) {
                // In the tall case the poll area gets a 45 dp top margin and the list a 45 dp
                // bottom margin; the short case sets both to 0.
                val params = requireView().nsv_polls.layoutParams as? ConstraintLayout.LayoutParams
                val marginLeft = context?.getPxFromDp(20f) ?: 0
                val marginTop = context?.getPxFromDp(45f) ?: 0
                val marginRight = context?.getPxFromDp(20f) ?: 0
                params?.setMargins(marginLeft, marginTop, marginRight, 0)
                requireView().nsv_polls?.layoutParams = params
                val paramsVertical = requireView().polls_rv.layoutParams as? ConstraintLayout.LayoutParams
                paramsVertical?.setMargins(0, 0, 0, context?.getPxFromDp(45f) ?: 0)
                requireView().polls_rv?.layoutParams = paramsVertical
            }else if(viewModel.questionTypeData.value!=null && viewModel.questionTypeData.value==GeneralConstants.TYPE_QUIZ){
                val paddingLeft = 0
                val paddingTop = context?.getPxFromDp(20f) ?: 0
                val paddingRight = 0
                // Extra 40 dp bottom padding applies only when the quiz dialog is capped in
                // height.
                val paddingBottom = context?.getPxFromDp(40f) ?: 0
                requireView().nsv_questions?.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
            dialog?.let {
                it.window?.setLayout(getWidth(), (height * 0.6).toInt())
            }
        } else {
            if(viewModel.questionTypeData.value!=null && viewModel.questionTypeData.value==GeneralConstants.TYPE_POLL) {
                val params = requireView().nsv_polls.layoutParams as? ConstraintLayout.LayoutParams
                val marginLeft = context?.getPxFromDp(20f) ?: 0
                val marginTop = context?.getPxFromDp(0f) ?: 0
                val marginRight = context?.getPxFromDp(20f) ?: 0
                params?.setMargins(marginLeft, marginTop, marginRight, 0)
                requireView().nsv_polls?.layoutParams = params
                val paramsVertical = requireView().polls_rv.layoutParams as? ConstraintLayout.LayoutParams
                paramsVertical?.setMargins(0, 0, 0, 0)
                requireView().polls_rv?.layoutParams = paramsVertical
            }else if(viewModel.questionTypeData.value!=null && viewModel.questionTypeData.value==GeneralConstants.TYPE_QUIZ){
                val paddingLeft = 0
                val paddingTop = context?.getPxFromDp(20f) ?: 0
                val paddingRight = 0
                val paddingBottom = 0
                requireView().nsv_questions?.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
            dialog?.let {
                it.window?.setLayout(getWidth(), getHeight())
            }
        }
    }

    private fun showLoadingView() {
        requireView().loader_question?.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        requireView().loader_question?.visibility = View.GONE
    }
    /**
     * Truncates the percent, for example 42.9 becomes 42.
     */
    private fun updateProgress(progress: Double) {
        requireView().progressBar?.progress = progress.toInt()
    }

    /**
     * Re-measures after returning to the foreground, using the view model's current question.
     */
    override fun onResume() {
        super.onResume()
        requireView().loader_question?.postDelayed(Runnable {
            setHeightPopUp(viewModel.questionsPollData.value)
        }, 300)
    }


    /**
     * The page calls these methods on a WebView background thread, so any method that touches
     * views or the selection posts to the main thread first; the post is skipped when the view is
     * gone.
     */
    private inner class JsObject {
        @JavascriptInterface
        fun mathjax_done() {
            isMathJaxLoaded = true
        }

        @JavascriptInterface
        fun onChoiceChange(position: Int, choiceId: Int, isChecked: Boolean) {
            view?.post {
            if (isQuestionMultiSelect) {
                if (isChecked) {
                    if (!selectedChoicesList.contains(choiceId)) {
                        selectedChoicesList.add(choiceId)
                    }
                } else {
                    selectedChoicesList.remove(choiceId)
                }
            } else {
                selectedChoicesList.clear()
                if (isChecked) {
                    if (!selectedChoicesList.contains(choiceId)) {
                        selectedChoicesList.add(choiceId)
                    }
                }
            }

            if (!selectedChoicesList.isNullOrEmpty()) {
                if (viewModel.questionsPollData.value?.lectureQuestionId != null) {
                    val lectureID = viewModel.questionsPollData.value?.lectureQuestionId
                    viewModel?.submitLectureQuestionData(lectureID!!, selectedChoicesList)
                }
            } else {
                if (viewModel.questionsPollData.value?.lectureQuestionId != null) {
                    val lectureID = viewModel.questionsPollData.value?.lectureQuestionId
                    viewModel.submitLectureQuestionData(lectureID!!, null)
                }
            }
            }
        }

        @JavascriptInterface
        fun onConceptsLoad() {
            view?.post { hideLoadingView() }
        }

    }

    /**
     * The host is notified after every dismissal, including dismissal by minimizePopUp.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeListener?.run {
            handleDialogClose()
        }
    }

    fun setDismissListener(closeListenerArg: DialogCloseListener){
        closeListener = closeListenerArg
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): QuestionsDialogFragment {
            val fragment = QuestionsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Callbacks to the hosting screen; only minimizeClick and setData are called from this file.
     */
    interface QuestionsDialogInterface {
        fun minimizeClick()
        fun submitClick()
        fun onTimeUp()
        fun setData()
    }

}
