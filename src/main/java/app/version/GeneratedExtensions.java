/*
 * Declares twelve extension fields that attach option values to holder message types, and
 * registerAll adds them all to a registrar. Each field is built once during class initialisation
 * through ExtensionFactory, from the holder's default instance, the value's default, a field
 * number, a field kind and the value's Java class. Eleven fields are message-typed; intOption
 * alone is INT32. Numbers repeat across holders because each number belongs to its holder. Several
 * holders use 150, and the multi-option holder carries 150, 151, 152 and 153 on four different
 * fields.
 */
package app.version;

import app.messages.BoolOptionHolder;
import app.messages.DoubleOptionHolder;
import app.messages.FloatOptionHolder;
import app.messages.GroupOptionValue;
import app.messages.IntOptionHolder;
import app.messages.LongOptionHolder;
import app.messages.MessageListOptionHolder;
import app.messages.MessageOptionHolder;
import app.messages.MultiOptionHolder;
import app.messages.NestedMessageOptionHolder;
import app.messages.OptionValue;

import app.proto.ExtensionFactory;
import app.proto.ExtensionField;
import app.proto.ExtensionRegistrar;
import app.proto.FieldKind;

public abstract class GeneratedExtensions {

	/**
	 * Built with the factory method that takes a default: the default is 0, the third argument is
	 * null and the value class is Integer.
	 */
	public static final ExtensionField intOption = ExtensionFactory.newExtensionWithDefault(IntOptionHolder.DEFAULT_INSTANCE, 0, null, 151, FieldKind.INT32, Integer.class);

	public static final ExtensionField messageOption = ExtensionFactory.newExtension(MessageOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, OptionValue.class);

	public static final ExtensionField messageListOption = ExtensionFactory.newExtension(MessageListOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, OptionValue.class);

	public static final ExtensionField nestedMessageOption = ExtensionFactory.newExtension(NestedMessageOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, OptionValue.class);

	/**
	 * Despite its name, this holds an OptionValue message at number 150 of the multi-option
	 * holder, as the next two fields do at 152 and 153.
	 */
	public static final ExtensionField enumOption = ExtensionFactory.newExtension(MultiOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, OptionValue.class);

	public static final ExtensionField stringOption = ExtensionFactory.newExtension(MultiOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 152, FieldKind.MESSAGE, OptionValue.class);

	public static final ExtensionField repeatedOption = ExtensionFactory.newExtension(MultiOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 153, FieldKind.MESSAGE, OptionValue.class);

	/**
	 * The only field whose value class is GroupOptionValue; its default instance is passed both as
	 * the default and as the third argument.
	 */
	public static final ExtensionField groupOption = ExtensionFactory.newExtensionWithDefault(MultiOptionHolder.DEFAULT_INSTANCE, GroupOptionValue.DEFAULT_INSTANCE, GroupOptionValue.DEFAULT_INSTANCE, 151, FieldKind.MESSAGE, GroupOptionValue.class);

	public static final ExtensionField boolOption = ExtensionFactory.newExtension(BoolOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, OptionValue.class);

	public static final ExtensionField floatOption = ExtensionFactory.newExtension(FloatOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, OptionValue.class);

	public static final ExtensionField doubleOption = ExtensionFactory.newExtension(DoubleOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, OptionValue.class);

	public static final ExtensionField longOption = ExtensionFactory.newExtension(LongOptionHolder.DEFAULT_INSTANCE, OptionValue.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, OptionValue.class);

	/**
	 * Registers every declared field in declaration order; a field left out here would not reach
	 * the registry through this method.
	 */
	public static void registerAll(ExtensionRegistrar registry) {
		registry.register(intOption);
		registry.register(messageOption);
		registry.register(messageListOption);
		registry.register(nestedMessageOption);
		registry.register(enumOption);
		registry.register(stringOption);
		registry.register(repeatedOption);
		registry.register(groupOption);
		registry.register(boolOption);
		registry.register(floatOption);
		registry.register(doubleOption);
		registry.register(longOption);
	}
}
