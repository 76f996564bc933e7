// Stand-in for Brigadier.
package com.mojang.brigadier;

public interface Command<S> {
    int SINGLE_SUCCESS = 1;

    /**
     * Unlike Brigadier's run, this one declares no CommandSyntaxException.
     */
    int run(CommandDispatcher.CommandContext<S> context);
}
