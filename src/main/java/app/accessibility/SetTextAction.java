/*
 * Declares an empty abstract Base subtype, passed as an argument class for id 131072.
 */
package app.accessibility;

import common.Base;

public abstract class SetTextAction extends Base {
}
