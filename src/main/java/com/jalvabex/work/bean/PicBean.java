/*
 * Site-photo response with ids, review fields, several picture-path lists and two lists of ObsPic
 * entries.
 */
package com.jalvabex.work.bean;

import java.util.List;

/**
 * 现场拍照
 */

public class PicBean {

    /**
     * guid : 1887742116547231745
     * pics : ["pics/1887682315511287810/1887740077475917826.png"]
     * orderGuid : 1887682315511287810
     * verifyRemark :
     * vrcStr : 1|6,1|7
     * obsPics : [{"guid":"1887740146262552577","pic":"pics/1887682315511287810/1887740106521469441.png","removePic":"pics/1887682315511287810/1887740106521469441.png","type":3},{"guid":"1887738793499234305","pic":"pics/1887682315511287810/1887738788816168962.png","removePic":"pics/1887682315511287810/1887738788816168962.png","type":4},{"guid":"1887741382028013569","pic":"pics/1887682315511287810/1887741377764696065.png","removePic":"pics/1887682315511287810/1887741377764696065.jpg","type":9},{"guid":"1887739533360959490","pic":"pics/1887682315511287810/1887739528712605698.png","removePic":"pics/1887682315511287810/1887739528712605698.png","type":5},{"guid":"1887732729763512322","pic":"pics/1887682315511287810/1887732719437881345.png","removePic":"pics/1887682315511287810/1887732719437881345.png","type":1},{"guid":"1887738932057427969","pic":"pics/1887682315511287810/1887738927527211010.png","removePic":"pics/1887682315511287810/1887738927527211010.png","type":4},{"guid":"1887739612934311938","pic":"pics/1887682315511287810/1887739607607422978.png","removePic":"pics/1887682315511287810/1887739607607422978.png","type":6},{"guid":"1887739793698693122","pic":"pics/1887682315511287810/1887739787774160897.png","removePic":"pics/1887682315511287810/1887739787774160897.png","type":7}]
     */

    public String guid;
    public String orderGuid;
    public String verifyRemark;
    public String vrcStr;
    public List<String> pics;
    /**
     * obsPics and coverPics share the ObsPic shape, and each entry carries its own type code.
     */
    public List<ObsPic> obsPics;

    public List<String> eastPics;
    public List<String> westPics;
    /**
     * A single path beside the pics, eastPics and westPics lists.
     */
    public String pic;

    public List<ObsPic> coverPics;

    /**
     * ObsPic is a non-static inner class, so creating one in code needs an enclosing PicBean, as
     * in picBean.new ObsPic().
     */
    public class ObsPic {
        /**
         * guid : 1887740146262552577
         * pic : pics/1887682315511287810/1887740106521469441.png
         * removePic : pics/1887682315511287810/1887740106521469441.png
         * type : 3
         */

        public String guid;
        /**
         * pic and removePic are separate paths; in the sample they can differ only by file
         * extension.
         */
        public String pic;
        public String removePic;
        /**
         * Int code that tells entries apart within one list; the sample repeats 4, so codes need
         * not be unique.
         */
        public int type;
    }
}
