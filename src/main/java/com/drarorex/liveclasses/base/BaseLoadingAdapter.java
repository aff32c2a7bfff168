/*
 * RecyclerView adapter base that keeps its own copy of the items and reports placeholder rows
 * until a non-empty list arrives. The view type is passed straight to inflate, so getLoadingId and
 * getNonLoadingViewType must both return layout resource ids. Binding is skipped for placeholder
 * rows.
 */
package com.drarorex.liveclasses.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * While the list is empty it shows getLoadingItemCount() placeholder rows of getLoadingId();
 * otherwise one row per item, typed by getNonLoadingViewType.
 */
public abstract class BaseLoadingAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

  private final List<T> itemsList = new ArrayList<>();

  public List<T> getItemsList() {
    return itemsList;
  }

  /**
   * Copies the elements, so later changes to data do not reach the adapter; an empty list brings
   * the placeholders back.
   */
  public void setList(List<T> data) {
    itemsList.clear();
    itemsList.addAll(data);
    notifyDataSetChanged();
  }

  public boolean isEmpty() {
    return itemsList.isEmpty();
  }

  @LayoutRes
  public abstract int getLoadingId();

  public abstract int getNonLoadingViewType(int position);

  public int getLoadingItemCount() {
    return 1;
  }

  @Override
  public int getItemCount() {
    return itemsList.isEmpty() ? getLoadingItemCount() : itemsList.size();
  }

  @Override
  public int getItemViewType(int position) {
    return itemsList.isEmpty() ? getLoadingId() : getNonLoadingViewType(position);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Unless a subclass overrides this, every row, placeholder or not, gets a LoadingViewHolder
    // over the inflated layout; the double cast only satisfies the generic type.
    return (BaseViewHolder<T>) (BaseViewHolder<?>) new LoadingViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
    if (!itemsList.isEmpty()) {
      holder.setData(itemsList.get(position));
    }
  }
}
