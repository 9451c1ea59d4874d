package nz.co.zaldelio.FreeviewLiveTV;

/**
 * <p>Wrapper class for a list of mipmap resources</p>
 *
 * @see #fv_launcher
 * @see #ic_launcher
 * @see #ic_media_controls_captions
 * @see #ic_media_controls_chromecast
 * @see #ic_media_controls_dismiss
 * @see #ic_media_controls_fullscreen
 * @see #ic_media_controls_quality
 */
public final class R$mipmap {
	/**
	 * Mipmap ids use type byte 0x10. fv_launcher sorts before ic_launcher, so it takes entry 0.
	 */
	public static final int fv_launcher = 0x7f100000;

	public static final int ic_launcher = 0x7f100001;

	public static final int ic_media_controls_captions = 0x7f100002;

	public static final int ic_media_controls_chromecast = 0x7f100003;

	public static final int ic_media_controls_dismiss = 0x7f100004;

	public static final int ic_media_controls_fullscreen = 0x7f100005;

	/**
	 * 0x06 is entry 6, so this class has seven mipmaps.
	 */
	public static final int ic_media_controls_quality = 0x7f100006;

}
