package am.widget.wraplayout;

public final class R {
   public static final class attr {
      public static final int wlyGravity = 2130772549;
      public static final int wlyHorizontalSpacing = 2130772547;
      public static final int wlyLayout_gravity = 2130772550;
      public static final int wlyVerticalSpacing = 2130772548;
   }

   public static final class id {
      public static final int bottom = 2131755060;
      public static final int center = 2131755061;
      public static final int top = 2131755069;
   }

   public static final class styleable {
      public static final int[] WrapLayout;
      public static final int[] WrapLayout_Layout;
      public static final int WrapLayout_Layout_wlyLayout_gravity = 0;
      public static final int WrapLayout_wlyGravity = 2;
      public static final int WrapLayout_wlyHorizontalSpacing = 0;
      public static final int WrapLayout_wlyVerticalSpacing = 1;

      static {
         int[] wrapLayoutAttrs = new int[]{2130772547, 2130772548, 2130772549};
         WrapLayout = wrapLayoutAttrs;
         WrapLayout_Layout = new int[]{2130772550};
      }
   }
}
