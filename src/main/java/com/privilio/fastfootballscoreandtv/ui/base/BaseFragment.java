/*
 * Abstract fragment base implementing BaseView: it binds a loading progress bar, a title and left
 * and right header buttons with ButterKnife when the view is created, then serves the view
 * callbacks with default behaviour. showLoading and hideLoading toggle the progress bar between
 * visible and gone, showError shows a long Snackbar over the activity's content view, and the
 * data, selection and request callbacks do nothing unless overridden. The bound fields stay null
 * until onViewCreated has run, so calls such as setTitle or showLoading must come after it.
 */
package com.privilio.fastfootballscoreandtv.ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.customview.ProgressBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import view.BaseView;

public abstract class BaseFragment extends Fragment implements BaseView {

    @BindView(R.id.loadingProgressBar)
    public ProgressBar loadingProgressBar;
    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.leftImageButton)
    public ImageButton leftImageButton;
    @BindView(R.id.rightImageButton)
    public ImageButton rightImageButton;

    /**
     * Set by the subclasses that track whether their data was asked for or they were resumed.
     */
    public boolean loaded;
    public boolean resumed;

    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Subclasses override the one-argument form above, which this hands the created view to.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    @Override
    public final void showLoading() {
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        loadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        // Anchored on the activity's content view rather than the fragment's layout;
        // requireActivity throws if the fragment is not attached.
        Snackbar snackbar = Snackbar.make(requireActivity().findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        // Reaches the Material Snackbar's own text view to force white text on it.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    public final void setTitle(int titleResId) {
        this.titleTextView.setText(titleResId);
    }

    @OnClick(R.id.leftImageButton)
    public void onLeftIconClicked() {
        // Empty by default.
    }

    @OnClick(R.id.rightImageButton)
    public void onRightIconClicked() {
        // Empty by default.
    }

    @Override
    public void onDataLoaded(List data, int tag) {
        // Screens that load nothing ignore data.
    }

    @Override
    public void onItemSelected(int resourceId, String text) {
        // Empty by default.
    }

    @Override
    public void onDataRequested() {
        // Empty by default.
    }

    public Activity getHostActivity() {
        return requireActivity();
    }

    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }
}
