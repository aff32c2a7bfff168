/*
 * Injected fragment base that creates its view model when attached, inflates the subclass layout,
 * and runs the subclass hooks after the view exists. Subscriptions meant to end with the view go
 * into compositeDisposable. It is created anew each time a view is created and disposed when that
 * view is destroyed, so a fragment coming back from the back stack gets a fresh container.
 */
package com.drarorex.liveclasses.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Fragment counterpart of DaggerBaseDialogFragment. compositeDisposable lives from onViewCreated
 * to onDestroyView.
 */
public abstract class DaggerBaseFragment<VM extends BaseViewModel> extends DaggerFragment {

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  private VM viewModel;

  @Nullable
  protected CompositeDisposable compositeDisposable;

  public void setDataToArguments(@Nullable Bundle bundle) {
    setArguments(bundle);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The view model is fetched after super.onAttach, which for DaggerFragment performs injection,
    // so getViewModelFactory is already set here.
    viewModel = getViewModelInstance();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(getLayoutResId(), container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    compositeDisposable = new CompositeDisposable();
    observeClickEvents();
    observeViewModelEvents();
    setUpView();
  }

  @Override
  public void onDestroyView() {
    if (compositeDisposable != null) {
      // A disposed CompositeDisposable disposes anything added to it later at once, which is why
      // onViewCreated makes a new one.
      compositeDisposable.dispose();
    }
    super.onDestroyView();
  }

  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory;
  }

  public VM getViewModel() {
    return viewModel;
  }

  @LayoutRes
  public abstract int getLayoutResId();

  public abstract VM getViewModelInstance();

  public void setUpView() {
  }

  public void observeViewModelEvents() {
  }

  public void observeClickEvents() {
  }
}
