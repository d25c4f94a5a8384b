package com.cyradex.autoparts.module.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cyradex.autoparts.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GuidePageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GuidePageFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Stored from arguments but not read in this class.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Page index chosen in newInstance; only 0, 1 and 2 fill in content.
     */
    private int mParam1;
    private String mParam2;
    Unbinder unbinder;
    /**
     * The image id comes from the app R, while the two text ids come from com.cyradex.cloud.R.
     * fragment_guide_page must contain all three, or binding throws.
     */
    @BindView(R.id.imageview)
    ImageView sImageview;
    @BindView(com.cyradex.cloud.R.id.tv_title)
    TextView sTvTitle;
    @BindView(com.cyradex.cloud.R.id.tv_content)
    TextView sTvContent;

    public GuidePageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GuidePageFragment.
     */
    public static GuidePageFragment newInstance(int param1, String param2) {
        // Values go into the argument Bundle rather than fields, so they come back when the system
        // recreates the fragment.
        GuidePageFragment fragment = new GuidePageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mParam1 stays 0 and the first guide page is shown.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_guide_page, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Any index outside 0 to 2 leaves the layout's default text and image.
        switch (mParam1)
        {
            case 0:
                sTvTitle.setText("快速询报价");
                sTvContent.setText("VIN码解析、语音识别、图形画圈，让你秒发询价单");
                Glide.with(getContext()).load(R.drawable.guide1).into(sImageview);
                break;
            case 1:
                sTvTitle.setText("轻松采购");
                sTvContent.setText("海量库存任你选，降损提效是关键");
                Glide.with(getContext()).load(R.drawable.guide2).into(sImageview);
                break;
            case 2:
                sTvTitle.setText("超级EPC技术");
                sTvContent.setText("EPC技术精准推荐，提高配件准确率，减少发错发少的损失");
                Glide.with(getContext()).load(R.drawable.guide3).into(sImageview);
                break;
            default:
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings live only as long as this view. Unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }
}
