/*
 * newInstance stores a drawable resource id in the fragment's arguments, and onCreateView inflates
 * the layout and sets that resource on its image view. Because the id is kept in the arguments
 * rather than in a field, a fragment the system re-creates shows the same picture.
 */
package com.weltatec.zf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.weltatec.zf.databinding.FragmentGuideBinding;

/**
 * One page of the guide: a full-screen picture.
 */
public class GuideFragment extends Fragment {
    private static final String ARG_IMAGE = "image";
    ImageView image;

    public static GuideFragment newInstance(int imageRes) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE, imageRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGuideBinding inflate = FragmentGuideBinding.inflate(inflater, container, false);
        image = inflate.image;
        // requireArguments throws if the fragment was not built through newInstance, and getInt
        // returns 0 when the key is absent.
        image.setImageResource(requireArguments().getInt(ARG_IMAGE));
        return inflate.getRoot();
    }
}
