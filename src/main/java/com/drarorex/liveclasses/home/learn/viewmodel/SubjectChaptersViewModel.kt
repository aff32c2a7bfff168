/*
 * Loads a subject's chapters and its upcoming lectures together and exposes the merged list and a
 * request status through LiveData. fetchSubjectChapters zips both use-case results, puts upcoming
 * lectures ahead of chapters, and posts EMPTY, SUCCESS or FAILED. resetSubjectListResponse clears
 * the list and returns the state to LOADING, so a later fetch starts from a loading state.
 */
package com.drarorex.liveclasses.home.learn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drarorex.liveclasses.base.BaseSocketViewModel
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.ChapterLecturesListModel
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectChaptersUseCase
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectUpcomingLecturesUseCase
import io.reactivex.rxkotlin.zipWith
import timber.log.Timber
import javax.inject.Inject

class SubjectChaptersViewModel @Inject constructor() : BaseSocketViewModel() {

    @Inject
    lateinit var fetchSubjectChaptersUseCase: FetchSubjectChaptersUseCase

    @Inject
    lateinit var fetchSubjectUpcomingLecturesUseCase: FetchSubjectUpcomingLecturesUseCase

    private val mutableSubjectChaptersListState = MutableLiveData<RequestStatus>()
    val subjectChaptersListState: LiveData<RequestStatus>
        get() = mutableSubjectChaptersListState

    private val mutableSubjectChaptersList = MutableLiveData<List<ChapterLecturesListModel>>()
    val subjectChaptersList: LiveData<List<ChapterLecturesListModel>>
        get() = mutableSubjectChaptersList

    fun fetchSubjectChapters(queryMap: Map<String, Int>) {
        // LOADING is posted only when the state is not already SUCCESS, so a refresh after a good
        // load does not switch back to the loading state.
        if (mutableSubjectChaptersListState.value != RequestStatus.SUCCESS)
            mutableSubjectChaptersListState.postValue(RequestStatus.LOADING)

        fetchSubjectChaptersUseCase.execute(queryMap)
            .map { it.orEmpty().filterNotNull() }.onErrorReturn { listOf() }
            .zipWith(fetchSubjectUpcomingLecturesUseCase.execute(queryMap).map { it.orEmpty().filterNotNull() })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                // Upcoming lectures come first, then chapters; for example, 2 upcoming and 3
                // chapters give 5 items, with the upcoming ones at indexes 0 and 1.
                it.second.toMutableList().apply {
                    addAll(it.first)
                    Timber.d("Request successful")
                    // EMPTY happens only when both sources give no items.
                    if (this.isEmpty()) {
                        mutableSubjectChaptersListState.postValue(RequestStatus.EMPTY)
                    } else {
                        mutableSubjectChaptersListState.postValue(RequestStatus.SUCCESS)
                    }
                    mutableSubjectChaptersList.postValue(this)
                }
            }, {
                Timber.d(it.toString())
                mutableSubjectChaptersListState.postValue(RequestStatus.FAILED)
            }).apply {
                // The subscription is kept in the base class's compositeDisposable.
                compositeDisposable.add(this)
            }
    }

    fun resetSubjectListResponse() {
        // The list is cleared at once with setValue, which must run on the main thread, while the
        // state goes through postValue.
        mutableSubjectChaptersList.value = null
        mutableSubjectChaptersListState.postValue(RequestStatus.LOADING)
    }
}
