package com.drarorex.liveclasses.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Injected activity with one view model: sets the layout, creates the view model, then runs the
 * subclass hooks in the order DaggerBaseDialogFragment uses.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends DaggerAppCompatActivity {

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  protected VM viewModel;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    viewModel = getViewModelInstance();
    observeClickEvents();
    observeViewModelEvents();
    setUpView();
  }

  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory;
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

  /**
   * The bar a fragment may title; null unless the activity sets one up.
   */
  @Nullable
  public ActionBar getToolbar() {
    return null;
  }
}
