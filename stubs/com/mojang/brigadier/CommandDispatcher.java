// Stand-in for Brigadier: literals without arguments.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final HashMap<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> literal) {
        literals.put(literal.name(), literal);
    }

    // False when no command ran: unknown, or not permitted.
    public boolean execute(String input, S source) {
        LiteralArgumentBuilder<S> literal = literals.get(input);
        if (literal == null || !literal.requirement().test(source)) return false;
        // The command's int result is dropped, where Brigadier's execute returns it and throws
        // CommandSyntaxException in place of returning false.
        literal.command().run(new CommandContext<>(source));
        return true;
    }

    public record LiteralArgumentBuilder<S>(String name, Predicate<S> requirement, Command<S> command) {
        public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
            return new LiteralArgumentBuilder<>(name, requirement, command);
        }

        public LiteralArgumentBuilder<S> executes(Command<S> command) {
            return new LiteralArgumentBuilder<>(name, requirement, command);
        }
    }

    public record CommandContext<S>(S getSource) {
    }
}
