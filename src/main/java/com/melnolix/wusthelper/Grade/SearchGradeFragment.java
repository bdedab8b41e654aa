/*
 * Fragment that only inflates fragment_search_grade, passing false so the view is not attached to
 * container, since the fragment system adds it itself; it holds no state.
 */
package com.melnolix.wusthelper.Grade;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnolix.wusthelper.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class SearchGradeFragment extends Fragment {


    /**
     * Android needs a public no-argument constructor to recreate the fragment.
     */
    public SearchGradeFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_search_grade, container, false);
    }


}
