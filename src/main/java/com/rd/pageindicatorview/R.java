package com.rd.pageindicatorview;

public final class R {
    public static final class attr {
        /**
         * 动画类型
         */
        public static final int piv_animationType = 2130772380;
        /**
         * 指示器方向
         */
        public static final int piv_orientation = 2130772366;
        /**
         * 自动隐藏
         */
        public static final int piv_autoVisibility = 2130772375;
        /**
         * 没选中颜色
         */
        public static final int piv_unselectedColor = 2130772376;
        /**
         * 园点间距
         */
        public static final int piv_padding = 2130772372;
        /**
         * 关联的 ViewPager
         */
        public static final int piv_viewPager = 2130772367;
        /**
         * 园点大小
         */
        public static final int piv_radius = 2130772371;
        /**
         * 选中园点颜色
         */
        public static final int piv_selectedColor = 2130772377;
        /**
         * 选中位置
         */
        public static final int piv_select = 2130772368;
        /**
         * 是否可以交互
         */
        public static final int piv_interactiveAnimation = 2130772378;
        /**
         * 园边宽度
         */
        public static final int piv_strokeWidth = 2130772373;
        /**
         * 动画时长
         */
        public static final int piv_animationDuration = 2130772379;
        /**
         * 数目
         */
        public static final int piv_count = 2130772369;
        /**
         * 动态数目
         */
        public static final int piv_dynamicCount = 2130772370;
        /**
         * 从右到左模式
         */
        public static final int piv_rtl_mode = 2130772381;
        /**
         * 缩放比例
         */
        public static final int piv_scaleFactor = 2130772374;


    }

    public static final class id {


        public static final int worm = 2131755101;

        public static final int vertical = 2131755094;

        public static final int none = 2131755037;

        public static final int horizontal = 2131755093;

        public static final int thinWorm = 2131755100;

        public static final int color = 2131755095;

        public static final int auto = 2131755059;

        public static final int fill = 2131755074;

        public static final int swap = 2131755099;

        public static final int off = 2131755102;

        public static final int drop = 2131755096;

        public static final int scale = 2131755097;

        public static final int on = 2131755103;

        public static final int slide = 2131755098;

    }

    public static final class styleable {

        public static final int[] PageIndicatorView = {
                R.attr.piv_orientation, R.attr.piv_viewPager, R.attr.piv_select,
                R.attr.piv_count, R.attr.piv_dynamicCount, R.attr.piv_radius,
                R.attr.piv_padding, R.attr.piv_strokeWidth, R.attr.piv_scaleFactor,
                R.attr.piv_autoVisibility, R.attr.piv_unselectedColor, R.attr.piv_selectedColor,
                R.attr.piv_interactiveAnimation, R.attr.piv_animationDuration, R.attr.piv_animationType,
                R.attr.piv_rtl_mode
        };
        /**
         * 动画类型
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_animationType
         */
        public static final int PageIndicatorView_piv_animationType = 14;
        /**
         * 自动隐藏
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_autoVisibility
         */
        public static final int PageIndicatorView_piv_autoVisibility = 9;
        /**
         * 数目
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_count
         */
        public static final int PageIndicatorView_piv_count = 3;
        /**
         * 动态数目
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_dynamicCount
         */
        public static final int PageIndicatorView_piv_dynamicCount = 4;
        /**
         * 是否可以交互
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_interactiveAnimation
         */
        public static final int PageIndicatorView_piv_interactiveAnimation = 12;
        /**
         * 指示器方向
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_orientation
         */
        public static final int PageIndicatorView_piv_orientation = 0;
        /**
         * 园点间距
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_padding
         */
        public static final int PageIndicatorView_piv_padding = 6;
        /**
         * 园点大小
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_radius
         */
        public static final int PageIndicatorView_piv_radius = 5;
        /**
         * 从右到左模式
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_rtl_mode
         */
        public static final int PageIndicatorView_piv_rtl_mode = 15;
        /**
         * 缩放比例
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_scaleFactor
         */
        public static final int PageIndicatorView_piv_scaleFactor = 8;
        /**
         * 选中位置
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_select
         */
        public static final int PageIndicatorView_piv_select = 2;
        /**
         * 选中园点颜色
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_selectedColor
         */
        public static final int PageIndicatorView_piv_selectedColor = 11;
        /**
         * 园边宽度
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_strokeWidth
         */
        public static final int PageIndicatorView_piv_strokeWidth = 7;
        /**
         * 没选中颜色
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_unselectedColor
         */
        public static final int PageIndicatorView_piv_unselectedColor = 10;
        /**
         * 关联的 ViewPager
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_viewPager
         */
        public static final int PageIndicatorView_piv_viewPager = 1;
        /**
         * 动画时长
         *
         * @attr ref com.rd.pageindicatorview.R.styleable#PageIndicatorView_piv_animationDuration
         */
        public static final int PageIndicatorView_piv_animationDuration = 13;
    }
}
