package com.tellato.dtv.acpi;

/**
 * 存储搜索模式常量定义类
 */
public class SearchFilterMode {


	/**增加所有节目, 搜索默认采用此方式 */
	public static final int ADD_ALL = -1;
	/**只增加加密节目  */
	public static final int ONLY_ADD_CA = -2;
	/**只增加免费节目  */
	public static final int ONLY_ADD_FTA = -3;
	/**只增加音频节目  */
	public static final int ONLY_ADD_AUDIO = -5;
	/**只增加电视节目 */
	public static final int ONLY_ADD_TV = -9;


	  /**
	   * Each flag occupies its own bit, so flags can be OR-ed: FAT | TV gives 0x05.
	   */
	  private static final int CORETVPROGRAMFILTERMODE_FAT =	0x01; /**< in coretv_program_filter_mode, flag */
	  private static final int CORETVPROGRAMFILTERMODE_SCAMBLE =	0x02; /**< in coretv_program_filter_mode, flag */
	  private static final int CORETVPROGRAMFILTERMODE_TV =	0x04; /**< in coretv_program_filter_mode, flag */
	  private static final int CORETVPROGRAMFILTERMODE_AUDIO =		0x08; /**< in coretv_program_filter_mode, flag */

	  /**
	   * -1 is the same value as ADD_ALL.
	   */
	  private static final int CORETVPROGRAMFILTERMODE_DEFAULT	= -1;	  /**< in coretv_program_filter_mode, flag */

}
