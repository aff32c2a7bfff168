/*
 * Backs a learning home screen: it loads courses, a recommended lecture, live, upcoming and
 * recently completed lectures, course chapters and course subscriptions through injected use
 * cases, and exposes the results as read-only LiveData. The home feed is built from one map keyed
 * by SectionType, with a second map of sort numbers. The course, recommended, upcoming and
 * completed loaders first add a loading entry for their section if it is missing. Each result then
 * replaces or removes that entry, and every change republishes the whole map, sorted. Other state,
 * such as chapters, subjects, the selected course, subscription results and UI signals, lives in
 * separate LiveData fields that callers reset after they consume them.
 */
package com.drarorex.liveclasses.home.learn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drarorex.liveclasses.base.BaseSocketViewModel
import com.drarorex.liveclasses.domain.auth.usecase.GetHomeCoachMarkConsumedUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SaveIsHomeCoachConsumed
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.AllCourseListModel
import com.drarorex.liveclasses.domain.home.model.CourseChaptersListModel
import com.drarorex.liveclasses.domain.home.model.CourseModel
import com.drarorex.liveclasses.domain.home.model.CourseSubscriptionModel
import com.drarorex.liveclasses.domain.home.model.CourseWiseLiveClassListModel
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.home.model.LiveClassModelListModel
import com.drarorex.liveclasses.domain.home.model.RecommendedLectureModel
import com.drarorex.liveclasses.domain.home.model.SubHeaderLiveClassModel
import com.drarorex.liveclasses.domain.home.model.Subject
import com.drarorex.liveclasses.domain.home.usecase.FetchAllCoursesUseCase
import com.drarorex.liveclasses.domain.home.usecase.FetchCourseChaptersUseCase
import com.drarorex.liveclasses.domain.home.usecase.FetchCurrentlyLiveLecturesUseCase
import com.drarorex.liveclasses.domain.home.usecase.FetchRecentlyCompletedLecturesUseCase
import com.drarorex.liveclasses.domain.home.usecase.FetchRecommendedLectureUseCase
import com.drarorex.liveclasses.domain.home.usecase.FetchUpcomingLecturesUseCase
import com.drarorex.liveclasses.domain.home.usecase.SubscribeCourseUseCase
import com.drarorex.liveclasses.home.adapter.Data
import com.drarorex.liveclasses.home.adapter.SectionType

import javax.inject.Inject

import timber.log.Timber

/**
 * The use cases are field-injected lateinit properties, so any fetch method called before
 * injection finishes throws when it touches one.
 */
class LearnFragmentViewModel @Inject constructor() : BaseSocketViewModel() {

    @Inject
    lateinit var getIsCoachMarkConsumed: GetHomeCoachMarkConsumedUseCase

    @Inject
    lateinit var saveIsCoachMarkConsumed: SaveIsHomeCoachConsumed

    @Inject
    lateinit var fetchAllCoursesUseCase: FetchAllCoursesUseCase

    @Inject
    lateinit var fetchRecommendedLectureUseCase: FetchRecommendedLectureUseCase

    @Inject
    lateinit var fetchRecentlyCompletedLecturesUseCase: FetchRecentlyCompletedLecturesUseCase

    @Inject
    lateinit var fetchUpcomingLecturesUseCase: FetchUpcomingLecturesUseCase

    @Inject
    lateinit var fetchChapterVideosUseCase: FetchCourseChaptersUseCase

    @Inject
    lateinit var fetchCurrentlyLiveLecturesUseCase: FetchCurrentlyLiveLecturesUseCase

    @Inject
    lateinit var subscribeCourseUseCase: SubscribeCourseUseCase

    private val courseChaptersList = MutableLiveData<CourseChaptersListModel>()

    private val allCoursesLd = MutableLiveData<List<CourseModel>>()

    private val allCoursesLdRequestStatus = MutableLiveData<RequestStatus>()

    private val subscribeCourseRequestStatus = MutableLiveData<RequestStatus>()

    private val courseDataLv = MutableLiveData<List<Data<Any>>>()

    /**
     * One entry per feed section: either a loading entry or a HeaderText Data whose childs are the
     * section's rows; it reaches observers only through refreshData.
     */
    private val map = mutableMapOf<SectionType, Data<Any>>()

    /**
     * Sort key per section: the enum ordinal while loading, replaced by the server's sequenceNo
     * once data arrives.
     */
    private val sectionSequence = mutableMapOf<SectionType, Int>()

    private val chapterState = MutableLiveData<RequestStatus>()

    private val courseSubjectsState = MutableLiveData<RequestStatus>()

    private var courseSubjectsList = MutableLiveData<ArrayList<Subject>>()

    private var recommendedLecture = MutableLiveData<LiveClassModel>()

    private var isSubscribedRes = MutableLiveData<CourseSubscriptionModel>()

    private var courseModel = MutableLiveData<CourseModel>()

    private var topBarVisibiltyStatus = MutableLiveData<Boolean>()

    private val courseWiseLiveLectures = MutableLiveData<List<LiveClassModel>>()

    private val scrollHomeLiveData = MutableLiveData<Boolean>()
    private val dismissCoacMark = MutableLiveData<Boolean>()

    private val fetchRetryData = MutableLiveData<Boolean>()

    private val recomenedRequestStatus = MutableLiveData<RequestStatus>()

    private val upcomingRequestStatus = MutableLiveData<RequestStatus>()

    private val recentlyCompletedRequestStatus = MutableLiveData<RequestStatus>()

    fun observeRecomendedLecturesRequestState(): LiveData<RequestStatus> = recomenedRequestStatus

    fun observeUpcomingLecturesRequestState(): LiveData<RequestStatus> = upcomingRequestStatus

    fun observeCompletedLecturesRequestState(): LiveData<RequestStatus> = recentlyCompletedRequestStatus

    fun observeRetryLiveData(): LiveData<Boolean> = fetchRetryData

    fun observeDismissCoacMarkLiveData(): LiveData<Boolean> = dismissCoacMark

    fun observeChapterRequestState(): LiveData<RequestStatus> = chapterState

    fun observeScrollHomeLiveData(): LiveData<Boolean> = scrollHomeLiveData

    fun observesubscribeCourseRequestStatus(): LiveData<RequestStatus> = subscribeCourseRequestStatus

    fun observeTopBarVisibiltyStatus(): LiveData<Boolean> = topBarVisibiltyStatus

    fun observeChapterLectureList(): LiveData<CourseChaptersListModel> = courseChaptersList

    fun getCourseDataLv(): LiveData<List<Data<Any>>> = courseDataLv

    fun getCourseLiveLecturesDataLv(): LiveData<List<LiveClassModel>> = courseWiseLiveLectures

    fun observeCourseSubjectsState(): LiveData<RequestStatus> = courseSubjectsState

    fun getCourseSubjects(): LiveData<ArrayList<Subject>> = courseSubjectsList

    fun getRecommendedLecture(): LiveData<LiveClassModel> = recommendedLecture

    val courseSubscriptionStatus: LiveData<CourseSubscriptionModel> get() = isSubscribedRes

    fun getCourseDetails(): LiveData<CourseModel> = courseModel

    fun observeAllCourseRDState(): LiveData<RequestStatus> = allCoursesLdRequestStatus

    /**
     * Copies the input into a new list, so a null argument posts an empty list rather than null.
     */
    fun setCourseSubjectsList(subjectsList: List<Subject>?) {
        val list: ArrayList<Subject> = arrayListOf()
        subjectsList?.let { list.addAll(it) }
        courseSubjectsList.postValue(list)
    }

    fun setCourseDetails(course: CourseModel?) = courseModel.postValue(course)

    /**
     * With includeParams true the result fills the feed's Course section. With false it fills the
     * course picker list and its status, posting FAILED when the server returns no courses.
     */
    fun fetchAllCourses(includeParams: Boolean) {

        // Runs in both modes, so even the picker request puts a Course loading entry into the feed
        // when none exists yet.
        onCourseLoading()
        // retry(1) resubscribes once on error before the error callback runs. Results arrive on
        // the main thread, as the feed's sections are built from one map there.
        val disposable = fetchAllCoursesUseCase.execute(includeParams)
            .subscribeOn(schedulers.io())
            .retry(1)
            .observeOn(schedulers.ui())
            .subscribe(
                { _courseList ->
                    if (includeParams)
                        onCoursesReceived(_courseList!!)
                    else if (!_courseList!!.course.isNullOrEmpty()) {
                        allCoursesLdRequestStatus.postValue(RequestStatus.SUCCESS)
                        // The synthetic ALL_COURSE entry is always first. For example, a response
                        // with courses A and B posts [ALL_COURSE, A, B].
                        allCoursesLd.postValue(mutableListOf(CourseModel.ALL_COURSE).apply {
                            addAll(
                                _courseList.course
                            )
                        })
                    } else allCoursesLdRequestStatus.postValue(RequestStatus.FAILED)
                }
                , {
                    allCoursesLdRequestStatus.postValue(RequestStatus.FAILED)
                    Timber.d("${it.toString()}")
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun onCourseLoading() {
        // An existing entry, loaded or loading, is kept, so a repeated fetch does not send a
        // loaded section back to a placeholder.
        if (checkMapKeyDataExist(SectionType.Course)) return
        setDefaultSectionPos(SectionType.Course)
        refreshData()
    }

    private fun onCoursesReceived(res: AllCourseListModel) {
        if (!res.course.isNullOrEmpty()) {
            // Each course becomes its own Course row under a HeaderText parent. The map key stays
            // SectionType.Course, so later lookups by section still find it.
            val childs = ArrayList<Data<Any>>(res.course.size)
            for (model in res.course) {
                childs.add(Data(SectionType.Course, RequestStatus.SUCCESS, null, model))
            }
            map[SectionType.Course] = Data(SectionType.HeaderText, RequestStatus.SUCCESS, childs, "Courses")
            // Replaces the ordinal from the loading entry, which moves the section to the position
            // the server chose.
            sectionSequence[SectionType.Course] = res.sequenceNo
        } else checkAndRemoveMapKey(SectionType.Course)
        refreshData()
    }

    fun fetchRecommendedLecture() {

        // add loading data for recommended lecture
        onRecommendedLoading()
        val disposable = fetchRecommendedLectureUseCase.execute()
            .subscribeOn(schedulers.io())
            .retry(1)
            .observeOn(schedulers.ui())
            .subscribe(
                { onRecommendedReceived(it!!) }
                , {
                    recomenedRequestStatus.postValue(RequestStatus.FAILED)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun onRecommendedLoading() {
        if (checkMapKeyDataExist(SectionType.RecommendedLecture)) return

        setDefaultSectionPos(SectionType.RecommendedLecture)
        refreshData()
    }

    private fun onRecommendedReceived(res: RecommendedLectureModel) {
        if (res.recommended != null) {
            // Stored as a single Data with no childs, unlike the list sections.
            map[SectionType.RecommendedLecture] = Data(SectionType.RecommendedLecture, RequestStatus.SUCCESS, null, res.recommended!!)
            sectionSequence[SectionType.RecommendedLecture] = res.sequenceNo
        } else
            checkAndRemoveMapKey(SectionType.RecommendedLecture)

        refreshData()
    }

    /**
     * A null or empty queryMap feeds the feed's LiveLectures section. Otherwise the lectures go to
     * courseWiseLiveLectures, with null posted for an empty list. This path adds no loading entry,
     * and errors are only logged.
     */
    fun fetchCurrentlyLiveLectures(queryMap: Map<String, Int>?) {

        // Clears the previous course-wise list first, so observers do not show the old course's
        // lectures while the request runs.
        resetLiveResponse()
        val disposable = fetchCurrentlyLiveLecturesUseCase.execute(queryMap)
            .subscribeOn(schedulers.io())
            .retry(1)
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    if (queryMap.isNullOrEmpty())
                        onCurrentlyLectureReceived(it!!)
                    else
                        if (it!!.lecturesList.isNullOrEmpty())
                            courseWiseLiveLectures.postValue(null)
                        else courseWiseLiveLectures.postValue(it.lecturesList)
                }
                , {
                    Timber.d("${it.toString()}")
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun onCurrentlyLectureReceived(res: LiveClassModelListModel) {

        if (!res.lecturesList.isNullOrEmpty()) {
            // The whole lecture list goes in as one child row, so the adapter gets the list as
            // that row's data.
            val childs = ArrayList<Data<Any>>(1)
            childs.add(Data(SectionType.LiveLectures, RequestStatus.SUCCESS, null, res.lecturesList))
            map[SectionType.LiveLectures] = Data(SectionType.HeaderText, RequestStatus.SUCCESS, childs, "Currently Live")
            sectionSequence[SectionType.LiveLectures] = res.sequenceNo
        } else
            checkAndRemoveMapKey(SectionType.LiveLectures)

        refreshData()
    }

    private fun onCurrentlyLiveLoading() {
        if (checkMapKeyDataExist(SectionType.LiveLectures)) return

        setDefaultSectionPos(SectionType.LiveLectures)
        refreshData()
    }

    /**
     * Builds a two-level section. Each mapList entry becomes a SubHeaderText child holding one row
     * whose data is that entry's lecture list. For example, a map with two entries yields a header
     * with two subheaders, each with one row.
     */
    private fun onCourseLecturesReceived(res: CourseWiseLiveClassListModel, header: String, key: SectionType) {
        if (!res.mapList.isNullOrEmpty()) {
            val childs = ArrayList<Data<Any>>()
            for (temp in res.mapList) {
                val subChilds = ArrayList<Data<Any>>(temp.value.size)
                subChilds.add(Data(key, RequestStatus.SUCCESS, null, temp.value))
                val data: Data<Any> = Data(SectionType.SubHeaderText, RequestStatus.SUCCESS, subChilds, SubHeaderLiveClassModel(temp.key, 1, false))
                childs.add(data)
            }

            // The header text passed in becomes the parent's data, and the entry is stored under
            // the caller's key.
            map[key] = Data(SectionType.HeaderText, RequestStatus.SUCCESS, childs, header)
            sectionSequence[key] = res.sequenceNo
        } else
            checkAndRemoveMapKey(key)

        refreshData()
    }

    fun fetchRecentlyCompletedLectures() {
        val header = "Recently Completed"
        val key = SectionType.CompletedLecture
        // Adds the placeholder before the request starts, so the section appears in the feed while
        // it loads.
        loadingForListData(header, key)

        val disposable = fetchRecentlyCompletedLecturesUseCase.execute()
            .subscribeOn(schedulers.io())
            .retry(1)
            .observeOn(schedulers.ui())
            .subscribe(
                { onRecentlyLecturesReceived(it!!) }
                , {
                    // On failure only the status LiveData changes. The map entry, placeholder or
                    // earlier data, stays where it is.
                    recentlyCompletedRequestStatus.postValue(RequestStatus.FAILED)
                    Timber.d("$header ${it.toString()}")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Routes the response into the shared two-level builder under the CompletedLecture key.
     */
    private fun onRecentlyLecturesReceived(res: CourseWiseLiveClassListModel) = onCourseLecturesReceived(
        res, "Recently Completed", SectionType.CompletedLecture
    )

    private fun loadingForListData(header: String, key: SectionType) {
        if (checkMapKeyDataExist(key)) return

        setDefaultSectionPos(key)
        refreshData()
    }

    fun fetchUpcomingLectures() {
        val header = "UpComing Lectures"
        val key = SectionType.UpcomingLecture
        loadingForListData(header, key)

        val disposable = fetchUpcomingLecturesUseCase.execute()
            .subscribeOn(schedulers.io())
            .retry(1)
            .observeOn(schedulers.ui())
            .subscribe(
                { onUpcomingLecturesReceived(it!!) }
                , {
                    upcomingRequestStatus.postValue(RequestStatus.FAILED)
                    Timber.d("$header ${it.toString()}")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Same builder as for completed lectures, under the UpcomingLecture key.
     */
    private fun onUpcomingLecturesReceived(res: CourseWiseLiveClassListModel) = onCourseLecturesReceived(
        res, "UpComing Lectures", SectionType.UpcomingLecture
    )

    /**
     * toSortedMap builds a TreeMap, which treats a comparator result of 0 as the same key. The
     * ordinal tie-break therefore keeps two sections with equal sequence numbers from merging. For
     * example, Course with 2 and RecommendedLecture with 1 publish Recommended first. postValue
     * means several quick refreshes may reach observers as only the latest list.
     */
    private fun refreshData() = courseDataLv.postValue(map.toSortedMap(comparator).values.toList())

    // sections without a sequence number sort first
    private val comparator = Comparator { o1: SectionType, o2: SectionType ->
        (sectionSequence[o1]?.compareTo(sectionSequence[o2] ?: -1) ?: -1).takeIf { it != 0 } ?: o1.compareTo(o2)
    }

    fun observeCourses(): LiveData<List<CourseModel>> = allCoursesLd

    /**
     * Reselecting the same course does nothing. Otherwise subjects and chapters are marked LOADING
     * and the old subjects are cleared before the new course is posted.
     */
    fun reloadCourse(course: CourseModel) {
        if (courseModel.value == course) return
        courseSubjectsState.postValue(RequestStatus.LOADING)
        chapterState.postValue(RequestStatus.LOADING)
        courseSubjectsList.postValue(null)
        setCourseDetails(course)
    }

    fun fetchCourseChapters(queryMap: Map<String, Int>) {

        // A state that is already SUCCESS is left as it is, so loaded chapters stay on screen
        // during a reload instead of switching to a loading state.
        if (chapterState.value != RequestStatus.SUCCESS) chapterState.postValue(RequestStatus.LOADING)

        val disposable = fetchChapterVideosUseCase.execute(queryMap)
            .subscribeOn(schedulers.io())
            .retry(1)
            .observeOn(schedulers.computation())
            .subscribe(
                {
                    Timber.d("Request Successful")
                    // The list is posted before its state, and EMPTY is set when the response
                    // holds no chapters.
                    courseChaptersList.postValue(it)
                    if (it!!.courseChaptersList.isEmpty()) chapterState.postValue(RequestStatus.EMPTY)
                    else chapterState.postValue(RequestStatus.SUCCESS)
                }
                , {
                    Timber.d("$it")
                    chapterState.postValue(RequestStatus.FAILED)
                }
            )

        compositeDisposable.addAll(disposable)
    }

    /**
     * Posts LOADING first, then SUCCESS once the request completes, even when the result is null.
     * A non-null result also updates the cached course models before being published.
     */
    fun subscribeCourse(courseId: Int) {

        subscribeCourseRequestStatus.postValue(RequestStatus.LOADING)
        val disposable = subscribeCourseUseCase.execute(courseId)
            .subscribeOn(schedulers.io())
            .retry(1)
            .observeOn(schedulers.computation())
            .subscribe(
                {
                    Timber.d("Request Successful")
                    if (it != null) {
                        // Patches the cached models before publishing the result, so lists redrawn
                        // in response already show the new subscription flag.
                        updateCourseDetails(it, courseId)
                        isSubscribedRes.postValue(it)
                    }
                    subscribeCourseRequestStatus.postValue(RequestStatus.SUCCESS)
                }
                , {
                    subscribeCourseRequestStatus.postValue(RequestStatus.FAILED)
                    Timber.d("Failed to subscribe course!")
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Mutates the existing CourseModel objects in place, both in the picker list and in the feed
     * rows. No new value is posted, so views see the change only when they next bind those
     * objects.
     */
    private fun updateCourseDetails(courseModelBase: CourseSubscriptionModel, courseId: Int) {
        allCoursesLd.value?.firstOrNull { it.courseId == courseId }?.isSubscribed = courseModelBase.isSubscribed

        courseDataLv.value?.let {
            for (item in it) {
                item.childs?.let {
                    for (i in it) {
                        // Only two levels are walked, the top-level sections and their direct
                        // childs, which is where Course rows sit.
                        if (i.type == SectionType.Course) {
                            val course = i.data as? CourseModel
                            if (course != null && course.courseId == courseId) {
                                course.isSubscribed = courseModelBase.isSubscribed
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkMapKeyDataExist(section: SectionType) = map.containsKey(section)

    private fun setDefaultSectionPos(key: SectionType) {
        // The entry from Data.loadingFactory holds the section's place until the real data or a
        // removal replaces it.
        map[key] = Data.loadingFactory(key)
        // The enum ordinal acts as a temporary sort position until the server's sequenceNo is
        // stored.
        sectionSequence[key] = key.ordinal
    }

    /**
     * Removes the entry and its sort number together, so the two maps keep the same keys.
     */
    private fun checkAndRemoveMapKey(section: SectionType) {
        if (checkMapKeyDataExist(section)) {
            map.remove(section)
            sectionSequence.remove(section)
        }
    }

    /**
     * Starts the picker list, recommended, upcoming and feed course loads. Both course calls reach
     * onCourseLoading, and the second sees the first one's placeholder and returns early.
     */
    override fun onLoginEvents(isLoggedIn: Boolean) {
        super.onLoginEvents(isLoggedIn)
        fetchAllCourses(false)
        fetchRecommendedLecture()
        fetchUpcomingLectures()
        fetchAllCourses(true)
    }

    fun toggleTopBarVisibility(isShow: Boolean) = topBarVisibiltyStatus.postValue(isShow)

    fun resetCourseSubscribed() {
        // Uses setValue, so callers must be on the main thread. Clearing the value stops a
        // re-attached observer from getting the old result again.
        isSubscribedRes.value = null

    }

    fun resetLiveResponse() {
        courseWiseLiveLectures.postValue(null)
    }

    fun resetChapterresponse() {
        // Clears both fields synchronously on the main thread, so the next screen does not see the
        // previous course's chapters or state.
        courseChaptersList.value = null
        chapterState.value = null
    }

    fun resetSubscribeCourseRequestStatusResponse() = subscribeCourseRequestStatus.postValue(null)

    fun scrollHomeToTop() = scrollHomeLiveData.postValue(true)

    fun resetScrollHomeToTop() {
        scrollHomeLiveData.value = null
    }

    fun toggleCoachMarkVisibility(isShow: Boolean) {
        dismissCoacMark.postValue(isShow)
    }

    /**
     * Requires that a course has been set first. With no value the !! throws.
     */
    fun getCourseId() = getCourseDetails().value!!.courseId

    private val coachMarkConsumedLiveData = MutableLiveData<Boolean>()

    fun getGetCoachMarkStatus(): LiveData<Boolean> = coachMarkConsumedLiveData

    /**
     * blockingGet holds the calling thread until the use case emits. An error is logged and leaves
     * the LiveData unchanged.
     */
    fun getISCoachMarkConsumedStatus() {
        try {
            coachMarkConsumedLiveData.postValue(getIsCoachMarkConsumed.execute().blockingGet())
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    fun saveISCoachMarkConsumedStatus() {
        // After true is saved, the status is read back on the io thread so observers get the
        // stored value. Save errors are ignored.
        compositeDisposable.add(saveIsCoachMarkConsumed.execute(true)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.io())
            .subscribe({
                getISCoachMarkConsumedStatus()
            }, { }))
    }

    fun updateRetryStatus(retryStatus: Boolean? = null) {
        // Uses setValue with a nullable argument, so calling it with no argument clears the retry
        // signal.
        fetchRetryData.value = retryStatus
    }

    /**
     * Returns true only for a section whose stored entry reports SUCCESS. An absent section, or
     * one with any other status, gives false.
     */
    fun checkMapKeyRequestSuccess(section: SectionType): Boolean {
        return map.containsKey(section) && map[section]?.requestStatus == RequestStatus.SUCCESS
    }
}
