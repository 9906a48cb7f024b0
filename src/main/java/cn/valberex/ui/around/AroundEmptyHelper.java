/*
 * Declares a package-private class that has no members.
 */
package cn.valberex.ui.around;

class AroundEmptyHelper {
}
