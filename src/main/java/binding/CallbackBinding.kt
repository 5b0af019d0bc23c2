package binding

/** A bound value that calls back into the screen; its callback is unset when its view goes. */
interface CallbackBinding
