/*
 * Supplies the Brazilian Portuguese texts behind the LocalizedStrings contract: the constructor
 * fills three static lookup tables, and getLocale, lookupMessage and getErrorMessage then only
 * read from them. At least one instance must be constructed before any lookup, because the maps
 * start empty and this class fills them only in its constructor. lookupMessage first tries a
 * country-specific key built from the message id and a variant string, then falls back to the
 * default text for the id. getErrorMessage maps raw error code strings to texts with one exact
 * lookup and no fallback. Texts come back unformatted, still holding their java.util.Formatter
 * placeholders.
 */
package app.strings;

import com.paypal.android.sdk.MessageId;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no instance fields: all state lives in the three public static maps below, so every
 * instance, and any code that reads the maps directly, sees the same tables. None of the methods
 * changes a map. The two lookup methods return null when nothing matches. The one case that throws
 * is lookupMessage given an enum that is not a MessageId.
 */
public final class PtBrStrings implements LocalizedStrings {
    /**
     * Default text for each MessageId, keyed by the enum constant itself. lookupMessage falls back
     * to this map whenever no override matches, so any id a caller asks for needs an entry here,
     * or the result is null. Values may contain Formatter placeholders such as %s or %1$s, and
     * they are returned with those placeholders still in place.
     */
    public static final Map<MessageId, String> messages = new HashMap<MessageId, String>();
    /**
     * Overrides keyed by a string of the form id name, a pipe and a two-letter code, such as
     * LOG_IN_TO_PAYPAL|GB. Because the keys are plain strings rather than enum values, a
     * misspelled id part still compiles and simply never matches. The caller cannot tell whether
     * it got an override or the default, so its format arguments must suit both texts. Formatter
     * ignores surplus arguments but throws MissingFormatArgumentException when an index such as
     * %2$s has no argument.
     */
    public static final Map<String, String> variantMessages = new HashMap<String, String>();
    /**
     * Texts for error codes that arrive as strings rather than as MessageId values. Keys are
     * matched exactly, case included, so the upper-case codes and the lower-case codes near the
     * end form separate sets. There is no per-country override for any of them.
     */
    public static final Map<String, String> errorMessages = new HashMap<String, String>();

    /**
     * Fills the three static maps. Because the maps are static, the first construction populates
     * them for every instance. Each later construction repeats the same put calls, and since put
     * replaces the value of an existing key, the content stays the same. Within one map, a key put
     * twice would end up with the text of the later put.
     */
    public PtBrStrings() {
        // Default texts follow, one put per id. Each value is what lookupMessage returns when no
        // override exists for the requested variant. For ids that have no override at all, it is
        // the only text ever returned.
        messages.put(MessageId.AGREE_AND_PAY, "Concordar e pagar");
        // Starts with a dash and ends with a colon, so it only reads correctly with further text
        // placed after it. It holds no placeholder, so any joining is left to the caller.
        messages.put(MessageId.AND_OTHER_FUNDING_SOURCES, "- somado a:");
        messages.put(MessageId.AUTHENTICATING, "Autenticando");
        messages.put(MessageId.BACK_BUTTON, "Voltar");
        messages.put(MessageId.BACKUP_FUNDING_SOURCE, "Reserva");
        messages.put(MessageId.CANCEL, "Cancelar");
        // Card brand labels, mostly the brand names themselves. No variantMessages key starts with
        // CARDTYPE_, so each of these texts is returned for every variant.
        messages.put(MessageId.CARDTYPE_AMERICANEXPRESS, "American Express");
        messages.put(MessageId.CARDTYPE_CARTAAURA, "Carta Aura");
        messages.put(MessageId.CARDTYPE_CARTEAURORE, "Carte Aurore");
        messages.put(MessageId.CARDTYPE_CARTAPREPAGATAPAYPAL, "Carta Prepagata PayPal");
        messages.put(MessageId.CARDTYPE_CARTEBLEUE, "Carte Bancaire");
        messages.put(MessageId.CARDTYPE_COFINOGA, "Cofinoga");
        messages.put(MessageId.CARDTYPE_DELTA, "Delta");
        messages.put(MessageId.CARDTYPE_DISCOVER, "Discover");
        messages.put(MessageId.CARDTYPE_ELECTRON, "Electron");
        messages.put(MessageId.CARDTYPE_JCB, "JCB");
        messages.put(MessageId.CARDTYPE_MAESTRO, "Maestro");
        messages.put(MessageId.CARDTYPE_MASTERCARD, "MasterCard");
        messages.put(MessageId.CARDTYPE_POSTEPAY, "Postepay");
        // Contains a non-ASCII letter, as many texts in this file do. The source must be compiled
        // with an encoding that keeps such characters, or the shown labels change.
        messages.put(MessageId.CARDTYPE_4ETOILES, "4 étoiles");
        messages.put(MessageId.CARDTYPE_TARJETAAURORA, "Cartão Aurora");
        messages.put(MessageId.CARDTYPE_VISA, "Visa");
        // Plain label with no placeholder and no override. The same text is returned whatever
        // variant is passed.
        messages.put(MessageId.CHANGE_PAYMENT_METHOD, "Alterar meio de pagamento");
        messages.put(MessageId.CHECKING_ACCOUNT_FOR_INSTITUTION, "Conta corrente");
        // Ends with a single ellipsis character rather than three dots, so length-based layout
        // counts it as one character. ONE_MOMENT below uses the same character.
        messages.put(MessageId.CHECKING_DEVICE, "Verificando dispositivo…");
        messages.put(MessageId.CLEAR_CREDIT_CARD_INFO, "Apagar informações do cartão");
        messages.put(MessageId.CONFIRM, "Confirmar");
        // The question and its dialog title, CLEAR_CC_ALERT_TITLE further down, are separate keys.
        // Editing one leaves the other as it is.
        messages.put(MessageId.CONFIRM_CLEAR_CREDIT_CARD_INFO, "Deseja mesmo apagar as informações do seu cartão?");
        messages.put(MessageId.CONFIRM_CHARGE_CREDIT_CARD, "Cobrar cartão");
        messages.put(MessageId.CONFIRM_LOG_OUT, "Tem certeza de que deseja sair do PayPal?");
        // Shares no key with CONFIRM_CHARGE_CREDIT_CARD above, so each confirm button label can be
        // changed on its own.
        messages.put(MessageId.CONFIRM_SEND_PAYMENT, "Pagar");
        messages.put(MessageId.CONSENT_AGREEMENT_AGREE, "Acordo");
        // Consent attribute names, from here down to TIME_ZONE. None holds a placeholder or has an
        // override, so a list built from them reads the same for every variant.
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_ACCOUNT_CREATION_DATE, "Data de criação da conta");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_ACCOUNT_STATUS, "Status da conta");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_ACCOUNT_TYPE, "Tipo de conta");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_ADDRESS, "Endereço");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_AGE_RANGE, "Faixa etária");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_DATE_OF_BIRTH, "Data de nascimento");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_EMAIL_ADDRESS, "E-mail");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_FULL_NAME, "Nome completo");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_GENDER, "Sexo");
        // LANGUAGE and LOCALE map to the same text but stay separate keys. Editing one does not
        // change the other, and a list that includes both shows the word twice.
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_LANGUAGE, "Idioma");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_LOCALE, "Idioma");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_PHONE, "Telefone");
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTE_TIME_ZONE, "Fuso horário");
        // Takes one %s and ends with a period after it. Formatting with the single argument
        // "E-mail, Telefone" gives "Compartilhar: E-mail, Telefone." Any joining of several names
        // into that one argument is left to the caller.
        messages.put(MessageId.CONSENT_AGREEMENT_ATTRIBUTES, "Compartilhar: %s.");
        // No placeholder and no override, so formatting it with any arguments leaves it as it is,
        // since it holds no percent sign.
        messages.put(MessageId.CONSENT_AGREEMENT_EXPRESS_CHECKOUT, "Usar Checkout contínuo.");
        // One %s, placed before the verb. Formatting with "Loja" gives "Loja pede que você:". The
        // trailing colon means the consent items are shown after this line.
        messages.put(MessageId.CONSENT_AGREEMENT_INTRO, "%s pede que você:");
        // Uses the indexed form %1$s for the link target. Every override of this id in
        // variantMessages also uses %1$s for the same href, so one argument list fits whichever
        // text is returned.
        messages.put(MessageId.CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS, "Compartilhar os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        messages.put(MessageId.CONSENT_AGREEMENT_FUNDING_OPTIONS, "Ativar a exibição de seus meios de pagamento para escolher com qual pagar.");
        // Three indexed placeholders: %1$s is the href, and %2$s and %3$s are inserted into the
        // sentence. With arguments (link, "Loja", "Loja") both names read Loja, but the positions
        // are independent. The AU and CN overrides keep all three; MY, NZ, SG and US use only
        // %1$s, and Formatter ignores the surplus arguments.
        messages.put(MessageId.CONSENT_AGREEMENT_FUTURE_PAYMENTS, "<a href='%1$s'>Autorizar cobranças</a> para compras futuras com PayPal no parceiro %2$s. Você autoriza o PayPal a pagar todos os valores solicitados por %3$s.");
        messages.put(MessageId.CONSENT_AGREEMENT_LOYALTY_CARD, "Permite adicionar e gerenciar os cartões fidelidade à sua carteira do PayPal.");
        // Placeholder indexes are out of textual order: %2$s and %3$s are the two hrefs, and %1$s
        // is the name that ends the sentence. Callers therefore pass the name first even though it
        // appears last. With ("Loja", a, b) the first link goes to a and the second to b.
        messages.put(MessageId.CONSENT_AGREEMENT_MERCHANT_PRIVACY_POLICY, "Concorde com a <a href='%2$s'>Política de Privacidade</a> e o <a href='%3$s'>Contrato do Usuário</a> do parceiro %1$s.");
        // The default uses only %1$s, but the country overrides for this id put %2$s before the
        // link. A caller therefore passes the link first and the name second. For this default the
        // name is ignored; for an override a missing second argument throws.
        messages.put(MessageId.CONSENT_AGREEMENT_REQUEST_MONEY, "Autorize a <a href='%1$s'>solicitação de pagamentos</a> em seu nome até você cancelar o consentimento.");
        // Same argument rule as REQUEST_MONEY above: link at index 1 for every text, name at index
        // 2 used only by the AT, BE, CH, DE, GB, NL and PL overrides.
        messages.put(MessageId.CONSENT_AGREEMENT_SEND_MONEY, "Autorize o <a href='%1$s'>envio de pagamentos</a> em seu nome até você cancelar o consentimento.");
        messages.put(MessageId.CONSENT_AGREEMENT_TITLE, "Permissão");
        messages.put(MessageId.EMAIL, "E-mail");
        // Labels for non-live environments. Neither has a placeholder or an override.
        messages.put(MessageId.ENVIRONMENT_MOCK_DATA, "Dados fictícios");
        messages.put(MessageId.ENVIRONMENT_SANDBOX, "Sandbox");
        // Only the label. The date is not part of this text, which has no placeholder, so it has
        // to be shown next to it.
        messages.put(MessageId.EXPIRES_ON_DATE, "Vencimento");
        // HTML with no placeholder. Many country codes have their own version in variantMessages;
        // every other code gets this one. With no percent sign, formatting returns it unchanged
        // whatever arguments are passed.
        messages.put(MessageId.FINANCIAL_INSTRUMENTS_LEGAL_DETAILS, "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas os meios de pagamento que estão disponíveis para uso.</p>");
        messages.put(MessageId.FORGOT_PASSWORD, "Esqueceu a senha?");
        messages.put(MessageId.FROM_ACCOUNT, "De");
        // %1$s fills the name inside the question. With "Loja" the text reads "Como gostaria de
        // pagar Loja nas próximas compras?". No override exists for this id.
        messages.put(MessageId.FUTURE_PAYMENT_METHOD_QUESTION, "Como gostaria de pagar %1$s nas próximas compras?");
        // In these HTML texts, the '>' between menu names is written as the entity &gt;, as it is
        // in the other legal texts. The single %s is the link target inside the href.
        messages.put(MessageId.FUTURE_PAYMENT_LEGAL_DETAILS, "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>O meio de pagamento padrão será usado para pagar as compras futuras com PayPal feitas neste vendedor.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p><p>A seção Pagamentos Recorrentes do <a href='%s'>Contrato do Usuário do PayPal</a> será aplicada.</p><p>Para confirmar se é possível enviar e receber pagamentos com sua conta do PayPal, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de recursos.</p>");
        messages.put(MessageId.INTERNAL_ERROR, "Erro interno");
        // Two hrefs in textual order: %1$s for the first link and %2$s for the second. A caller
        // that passes only one argument gets MissingFormatArgumentException from Formatter.
        messages.put(MessageId.JAPANESE_COMPLIANCE_AGREEMENT, "<p>Ao clicar no botão a seguir, eu concordo com os termos do <a href='%1$s'>Contrato do Usuário do PayPal</a> e declaro estar em conformidade com as leis e as normas japonesas, inclusive as sanções contra pagamentos à Coreia do Norte e ao Irã definidas na lei de câmbio internacional e comércio exterior (<a href='%2$s'>Foreign Exchange and Foreign Trade Act</a>), para concluir a transação.</p>");
        // LOG_IN has no override, while LOG_IN_TO_PAYPAL on the next line is replaced for AU and
        // GB. So the same screen can mix a fixed label and a country-specific one.
        messages.put(MessageId.LOG_IN, "Acessar conta");
        messages.put(MessageId.LOG_IN_TO_PAYPAL, "Acesso com PayPal");
        messages.put(MessageId.LOG_OUT_BUTTON, "Sair");
        // Same text as LOG_OUT_BUTTON but a separate key. Changing the button label does not
        // change this one.
        messages.put(MessageId.LOG_OUT, "Sair");
        messages.put(MessageId.OK, "OK");
        messages.put(MessageId.PASSWORD, "Senha");
        messages.put(MessageId.PAY_AFTER_DELIVERY, "Pagar depois da entrega");
        messages.put(MessageId.PAY_WITH, "Pagar com");
        messages.put(MessageId.PAY_WITH_CARD, "Pagar com cartão");
        messages.put(MessageId.PAYPAL_BALANCE, "Saldo do PayPal");
        messages.put(MessageId.PAYPAL_CREDIT, "Crédito do PayPal");
        messages.put(MessageId.PHONE, "Telefone");
        // Abbreviated texts, kept short. LOGIN_WITH_PHONE further down reuses the same
        // abbreviation inside a longer label.
        messages.put(MessageId.PIN, "Senha de cel.");
        messages.put(MessageId.PREFERRED_PAYMENT_METHOD, "Meio pref. de pagto");
        // One unindexed %s used as the href. Formatting with a single link argument fills it, and
        // more arguments are ignored.
        messages.put(MessageId.PRIVACY, "O PayPal protege sua <a href='%s'>privacidade</a> e suas informações financeiras.");
        messages.put(MessageId.PROCESSING, "Processando");
        messages.put(MessageId.REMEMBER_CARD, "Lembrar cartão");
        messages.put(MessageId.REQUEST_MONEY, "Solicitar pagamento");
        // The single %s fills the h1 heading. Each override of this id below keeps exactly one %s
        // in the same heading, so one argument works for every text this lookup can return.
        messages.put(MessageId.REQUEST_OR_SEND_MONEY_LEGAL_DETAILS, "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para a opção <strong>Log in com PayPal</strong> nas configurações do <strong>Perfil</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do parceiro.</p>");
        messages.put(MessageId.SAVINGS_ACCOUNT_FOR_INSTITUTION, "Conta poupança");
        messages.put(MessageId.SEND_MONEY, "Enviar pagamentos");
        // Plain text, no placeholder. It is shown as is, with no error code inside it;
        // SYSTEM_ERROR_WITH_CODE below is the variant that carries a code.
        messages.put(MessageId.SERVER_PROBLEM, "Problema na comunicação com os servidores do PayPal. Tente novamente.");
        messages.put(MessageId.SESSION_EXPIRED_MESSAGE, "Acesse sua conta do PayPal novamente.");
        messages.put(MessageId.SESSION_EXPIRED_TITLE, "Sessão expirada");
        messages.put(MessageId.SHIPPING_ADDRESS, "Endereço de entrega");
        messages.put(MessageId.SIGN_UP, "Novo no PayPal? Inscreva-se");
        messages.put(MessageId.STAY_LOGGED_IN, "Permanecer conectado");
        // %s takes the error code inside the parentheses. Formatting with "E1" gives "Erro do
        // sistema (E1). Tente novamente mais tarde."
        messages.put(MessageId.SYSTEM_ERROR_WITH_CODE, "Erro do sistema (%s). Tente novamente mais tarde.");
        messages.put(MessageId.TRY_AGAIN, "Tentar novamente");
        // TWO_FACTOR_AUTH_NO_ACTIVE_TOKENS_ERROR below starts with this same sentence and adds a
        // second one, yet the two stay independent keys.
        messages.put(MessageId.TWO_FA_REQUIRED_ERROR, "Não é possível acessar sua conta porque o recurso de autenticação em duas etapas está ativado para esta conta.");
        messages.put(MessageId.TWO_FACTOR_AUTH_TITLE, "Código de segurança");
        messages.put(MessageId.TWO_FACTOR_AUTH_SUBTITLE, "Envie uma mensagem de texto para o seu telefone. O código de 6 dígitos é válido por 5 minutos.");
        messages.put(MessageId.TWO_FACTOR_AUTH_SENDING_DIALOG, "Enviando texto");
        messages.put(MessageId.TWO_FACTOR_AUTH_ENTER_SECURITY_CODE, "Informe o código de segurança de 6 dígitos");
        messages.put(MessageId.TWO_FACTOR_AUTH_ENTER_MOBILE_NUMBER, "Seu número de celular");
        messages.put(MessageId.TWO_FACTOR_AUTH_SEND_SMS, "Enviar texto");
        messages.put(MessageId.TWO_FACTOR_AUTH_SEND_SMS_AGAIN, "Enviar texto novamente");
        messages.put(MessageId.TWO_FACTOR_AUTH_NO_ACTIVE_TOKENS_ERROR, "Não é possível acessar sua conta porque o recurso de autenticação em duas etapas está ativado para esta conta. Visite o site do PayPal para ativar sua chave de segurança.");
        // Message and title for the same condition are separate keys, as in the
        // UNAUTHORIZED_MERCHANT pair that follows. A dialog needs both lookups.
        messages.put(MessageId.UNAUTHORIZED_DEVICE_MESSAGE, "Pagamentos não permitidos com este dispositivo.");
        messages.put(MessageId.UNAUTHORIZED_DEVICE_TITLE, "Dispositivo não autorizado");
        messages.put(MessageId.UNAUTHORIZED_MERCHANT_MESSAGE, "Não é permitido enviar pagamentos a este vendedor (ID de cliente inválido).");
        messages.put(MessageId.UNAUTHORIZED_MERCHANT_TITLE, "Vendedor inválido");
        // Plain text with no placeholder and no override.
        messages.put(MessageId.UNEXPECTED_PAYMENT_FLOW, "Ocorreu um problema ao processar seu pagamento. Tente novamente.");
        messages.put(MessageId.UNKNOWN_FUNDING_SOURCE, "Fonte não reconhecida");
        messages.put(MessageId.WE_ARE_SORRY, "Erro");
        messages.put(MessageId.YOUR_ORDER, "Seu pedido");
        messages.put(MessageId.ANDROID_OS_TOO_OLD, "Este dispositivo não pode se comunicar com o PayPal porque esta versão do Android é muito antiga. Por favor, atualize Android ou tente de novo em um dispositivo mais novo.");
        // Alert titles. Their message bodies live under other keys; CLEAR_CC_ALERT_TITLE pairs
        // with CONFIRM_CLEAR_CREDIT_CARD_INFO above, for instance.
        messages.put(MessageId.CLEAR_CC_ALERT_TITLE, "Apagar cartão?");
        messages.put(MessageId.CONSENT_FAILED_ALERT_TITLE, "Falha de permissão");
        messages.put(MessageId.CONNECTION_FAILED_TITLE, "Falha de conexão");
        messages.put(MessageId.LOGIN_FAILED_ALERT_TITLE, "Falha de acesso");
        // LOGIN_WITH_EMAIL and LOGIN_WITH_PHONE only differ by the trailing word. Neither has an
        // override.
        messages.put(MessageId.LOGIN_WITH_EMAIL, "Acessar conta com senha");
        messages.put(MessageId.LOGIN_WITH_PHONE, "Acessar conta com senha de cel.");
        // Uses the same single ellipsis character as CHECKING_DEVICE.
        messages.put(MessageId.ONE_MOMENT, "Aguarde…");
        messages.put(MessageId.PAY_FAILED_ALERT_TITLE, "Falha no pagamento");
        messages.put(MessageId.SCAN_CARD_ICON_DESCRIPTION, "Digitalizar");
        messages.put(MessageId.TWO_FACTOR_AUTH_INVALID_ONE_TIME_PASSWORD, "Cód. Seg. incorreto Tente novamente.");
        messages.put(MessageId.VIA_LABEL, "Via");
        // Same text as the generic system error used by several errorMessages codes. It is stored
        // here under a MessageId key, so it is reached through lookupMessage, not getErrorMessage.
        messages.put(MessageId.PP_SERVICE_ERROR_JSON_PARSE_ERROR, "Erro do sistema. Tente novamente mais tarde.");
        // Overrides follow. The id part of each key must match the id part that
        // MessageKeys.combine builds for the MessageId, and the suffix is the variant value. A
        // code that is not listed for an id falls back to the default text in messages.
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|AT", "Compartilhar informações sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|BE", "Compartilhar informações sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        // This id's overrides use three different wordings. Which one a country gets depends only
        // on the group its key is put in, and no code is derived from another.
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|BG", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|CH", "Compartilhar informações sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|CY", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|CZ", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|DE", "Compartilhar informações sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|DK", "Compartilhar informações sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|EE", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|ES", "Compartilhar informações com eles sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|FI", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        // GB and IT map to exactly the default text, so the lookup result for those codes is the
        // same as the fallback would give.
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|GB", "Compartilhar os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|GR", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|HU", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|IE", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|IT", "Compartilhar os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|LI", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|LT", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|LU", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|LV", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|MT", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|NL", "Compartilhar informações sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|NO", "Compartilhar informações sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|PL", "Compartilhar informações sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        // PT shares the wording of BG, CY, CZ and the other codes with the consent-until-cancelled
        // sentence. It keeps %1$s as the href like every other text for this id.
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|PT", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|SE", "Compartilhar informações sobre os <a href='%1$s'>meios de pagamento</a> adicionados à sua conta do PayPal.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|SI", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|SK", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|SM", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_FINANCIAL_INSTRUMENTS|VA", "Compartilhar <a href='%1$s'>meios de pagamento</a> em seu nome até você cancelar o consentimento.");
        // Adds paragraph tags and a second paragraph whose link target is written into the text.
        // So it still takes only %1$s to %3$s, the same argument list as the default. CN on the
        // next line has the same shape.
        variantMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|AU", "<p><a href='%1$s'>Autorizar cobranças</a> para compras futuras com PayPal no parceiro %2$s. Você autoriza o PayPal a pagar todos os valores solicitados por %3$s.</p><p>Consulte o <a href='https://www.paypal.com/webapps/mpp/ua/recurringpymts-full'>Contrato de Cobrança e Pagamentos Recorrentes do PayPal</a> para mais informações.</p>");
        variantMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|CN", "<p><a href='%1$s'>Autorizar cobranças</a> para compras futuras com PayPal no parceiro %2$s. Você autoriza o PayPal a pagar todos os valores solicitados por %3$s.</p><p>Consulte o <a href='https://cms.paypal.com/c2/cgi-bin/?cmd=_render-content&content_ID=ua/UserAgreement_full'>Contrato de Cobrança e Pagamentos Recorrentes do PayPal</a> para mais informações.</p>");
        // MY, NZ and SG use only %1$s. When a caller passes the three arguments the default needs,
        // the two names are ignored.
        variantMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|MY", "<a href='%1$s'>Autorize cobranças</a> para compras futuras com o PayPal. Você autoriza e define o PayPal para pagar todos os valores.");
        variantMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|NZ", "<a href='%1$s'>Autorize cobranças</a> para compras futuras com o PayPal. Você autoriza e define o PayPal para pagar todos os valores.");
        variantMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|SG", "<a href='%1$s'>Autorize cobranças</a> para compras futuras com o PayPal. Você autoriza e define o PayPal para pagar todos os valores.");
        // Uses only %1$s, as the href of the link near the end, unlike the default, where the link
        // comes first.
        variantMessages.put("CONSENT_AGREEMENT_FUTURE_PAYMENTS|US", "Pré-aprove pagamentos futuros feitos com sua conta do PayPal sem ter que acessar o PayPal toda vez. <a href='%1$s'>Consulte os Termos Adicionais</a>, incluindo meios de pagamento e como cancelar pagamentos futuros.");
        // %2$s appears before %1$s in the text; the indexes, not the order of appearance, pick the
        // arguments. With (link, "Loja") the sentence starts "Autorizar Loja a", and the link
        // wraps "solicitar pagamento".
        variantMessages.put("CONSENT_AGREEMENT_REQUEST_MONEY|AT", "Autorizar %2$s a <a href='%1$s'>solicitar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_REQUEST_MONEY|BE", "Autorizar %2$s a <a href='%1$s'>solicitar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_REQUEST_MONEY|CH", "Autorizar %2$s a <a href='%1$s'>solicitar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_REQUEST_MONEY|DE", "Autorizar %2$s a <a href='%1$s'>solicitar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_REQUEST_MONEY|GB", "Autorizar %2$s a <a href='%1$s'>solicitar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_REQUEST_MONEY|NL", "Autorizar %2$s a <a href='%1$s'>solicitar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_REQUEST_MONEY|PL", "Autorizar %2$s a <a href='%1$s'>solicitar pagamento</a> em seu nome até você cancelar o consentimento.");
        // Same codes and argument order as the REQUEST_MONEY group above, with only the verb
        // changed. Index 2 is the name and index 1 the href.
        variantMessages.put("CONSENT_AGREEMENT_SEND_MONEY|AT", "Autorizar %2$s a <a href='%1$s'>enviar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_SEND_MONEY|BE", "Autorizar %2$s a <a href='%1$s'>enviar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_SEND_MONEY|CH", "Autorizar %2$s a <a href='%1$s'>enviar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_SEND_MONEY|DE", "Autorizar %2$s a <a href='%1$s'>enviar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_SEND_MONEY|GB", "Autorizar %2$s a <a href='%1$s'>enviar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_SEND_MONEY|NL", "Autorizar %2$s a <a href='%1$s'>enviar pagamento</a> em seu nome até você cancelar o consentimento.");
        variantMessages.put("CONSENT_AGREEMENT_SEND_MONEY|PL", "Autorizar %2$s a <a href='%1$s'>enviar pagamento</a> em seu nome até você cancelar o consentimento.");
        // Overrides of the financial instruments legal text. None has a placeholder, so format
        // arguments are irrelevant for this id.
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|AT", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        // BE, NL and PL use a slightly longer sentence than the other codes of this group. The
        // difference is only in the stored text.
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|BE", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas informações sobre quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|BG", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|CH", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|CY", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|CZ", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|DE", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|EE", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|ES", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|FI", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|GR", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|HU", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|IE", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|IT", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|LI", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|LT", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|LU", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|LV", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|MT", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|NL", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas informações sobre quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|PL", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas informações sobre quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|PT", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|SI", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|SK", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|SM", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        variantMessages.put("FINANCIAL_INSTRUMENTS_LEGAL_DETAILS|VA", "<h1><strong>Meios de pagamento</strong></h1><p>O PayPal compartilha apenas quais dos seus meios de pagamento estão disponíveis para uso.</p>");
        // Has no %s, while the default FUTURE_PAYMENT_LEGAL_DETAILS text has one. A caller that
        // passes the link argument for the default still gets this text unchanged, because surplus
        // arguments are ignored.
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|AU", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de recursos.</p><p>Seu meio de pagamento padrão (saldo do PayPal, conta bancária ou cartão de crédito, nessa ordem) será usado para pagar as compras feitas usando o PayPal. Se o seu meio de pagamento padrão não tiver fundos suficientes para cobrir a compra, seu banco ou emissor do cartão poderá cobrar uma tarifa.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> e clique em <strong>Minhas configurações</strong> e <strong>Alterar</strong>, ao lado de “Acesso com o PayPal”.</p>");
        // Only a call whose variant yields the BR key reaches this text. getLocale returning pt_BR
        // does not select it, because lookupMessage uses only the variant parameter.
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|BR", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>O saldo do PayPal ou o cartão de crédito principal será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p>");
        // CN and MX, like BR, AU and US in this group, have no %s. GB and the HK, JP, MY, NZ and
        // SG group keep the one %s in the user agreement link.
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|CN", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>Seu meio de pagamento padrão será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p>");
        // Keeps the single %s as the href in its third paragraph, in the same role as in the
        // default text.
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|GB", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>O meio de pagamento padrão será usado para pagar as compras futuras com PayPal feitas neste vendedor.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Log in com PayPal</strong> e remova esse vendedor da lista.</p><p>A seção Pagamentos Recorrentes do <a href='%s'>Contrato do Usuário do PayPal</a> será aplicada.</p><p>Para confirmar se é possível enviar e receber pagamentos com sua conta do PayPal, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de recursos.</p>");
        // HK, JP, MY, NZ and SG share this structure, with the %s in the final paragraph's link.
        // Each holds its own copy, so editing one does not change the others.
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|HK", "<h1><strong>Autorização de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de recursos.</p><p>Seu meio de pagamento preferencial será usado para pagar as compras feitas com PayPal.</p><p>Para cancelar esta autorização, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Configurações da minha conta</strong> &gt; <strong>Log in com PayPal</strong> e remova esse vendedor da lista.</p><p>Consulte a seção “Pagamentos pré-aprovados” do <a href='%s'>Contrato do Usuário do PayPal</a> para mais informações.</p>");
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|JP", "<h1><strong>Autorização de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>Seu meio de pagamento padrão será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar esta autorização, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Configurações da minha conta</strong> &gt; <strong>Log in com PayPal</strong> e remova esse vendedor da lista.</p><p>Consulte a seção “Pagamentos pré-aprovados” do <a href='%s'>Contrato do Usuário do PayPal</a> para mais informações.</p>");
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|MX", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de pagamentos.</p><p>O saldo do PayPal ou o cartão de crédito principal será usado para pagar as compras feitas usando o PayPal.</p><p>Para cancelar este contrato, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p>");
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|MY", "<h1><strong>Autorização de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de recursos.</p><p>Seu meio de pagamento preferencial será usado para pagar as compras feitas com PayPal.</p><p>Para cancelar esta autorização, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Configurações da minha conta</strong> &gt; <strong>Log in com PayPal</strong> e remova esse vendedor da lista.</p><p>Consulte a seção “Pagamentos pré-aprovados” do <a href='%s'>Contrato do Usuário do PayPal</a> para mais informações.</p>");
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|NZ", "<h1><strong>Autorização de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de recursos.</p><p>Seu meio de pagamento preferencial será usado para pagar as compras feitas com PayPal.</p><p>Para cancelar esta autorização, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Configurações da minha conta</strong> &gt; <strong>Log in com PayPal</strong> e remova esse vendedor da lista.</p><p>Consulte a seção “Pagamentos pré-aprovados” do <a href='%s'>Contrato do Usuário do PayPal</a> para mais informações.</p>");
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|SG", "<h1><strong>Autorização de Pagamentos Futuros</strong></h1><p>Para confirmar se sua conta do PayPal poderá ser debitada no futuro, este aplicativo poderá simular uma transação de teste de baixo valor, mas sem transferência de recursos.</p><p>Seu meio de pagamento preferencial será usado para pagar as compras feitas com PayPal.</p><p>Para cancelar esta autorização, acesse sua conta do PayPal, vá para <strong>Perfil</strong> &gt; <strong>Configurações da minha conta</strong> &gt; <strong>Log in com PayPal</strong> e remova esse vendedor da lista.</p><p>Consulte a seção “Pagamentos pré-aprovados” do <a href='%s'>Contrato do Usuário do PayPal</a> para mais informações.</p>");
        // Has no placeholder. Its menu path uses the same &gt; entity as the other HTML texts so
        // that it shows as a plain arrow sign.
        variantMessages.put("FUTURE_PAYMENT_LEGAL_DETAILS|US", "<h1><strong>Contrato de Pagamentos Futuros</strong></h1><p>O PayPal usará primeiro o saldo do PayPal para pagar sua compra. Caso não haja saldo para cobrir o valor total, a conta bancária, o crédito do PayPal, o cartão de débito, o cartão de crédito e/ou o cheque digital serão usados, nessa ordem.</p><p>Para cancelar este contrato, acesse www.paypal.com.br <strong>Perfil</strong> &gt; <strong>Minhas configurações</strong> &gt; <strong>Acesso com o PayPal</strong> e remova esse vendedor da lista.</p><p>Pode ser necessária a autorização de um pagamento de baixo valor para confirmar se sua conta do PayPal poderá ser debitada no futuro. A autorização será anulada e você não será cobrado.</p>");
        // Short label overrides for AU and GB. Every other code gets the LOG_IN_TO_PAYPAL default,
        // "Acesso com PayPal".
        variantMessages.put("LOG_IN_TO_PAYPAL|AU", "Log in com PayPal");
        variantMessages.put("LOG_IN_TO_PAYPAL|GB", "Log in com PayPal");
        // Overrides of the legal details shown for requesting or sending money. Each keeps one %s
        // inside the h1, so the heading argument fits every code from AD to ZA.
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|AD", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|AL", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        // AT, CH and DE share one partner-based wording; GB and RU use similar ones. Most other
        // codes use the seller-based Perfil and Segurança steps. The choice comes only from the
        // key.
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|AT", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o parceiro.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e clique no ícone de engrenagem. Acesse <strong>Segurança</strong>, selecione <strong>Log in com PayPal</strong> e remova esse parceiro.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do parceiro.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|AU", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para a opção <strong>Log in PayPal</strong> nas configurações do <strong>Perfil</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do parceiro.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|BA", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|BE", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e vá para a opção <strong>Log in com PayPal</strong> nas configurações do <strong>Perfil</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|BG", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|CH", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o parceiro.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e clique no ícone de engrenagem. Acesse <strong>Segurança</strong>, selecione <strong>Log in com PayPal</strong> e remova esse parceiro.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do parceiro.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|CY", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|CZ", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|DE", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o parceiro.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e clique no ícone de engrenagem. Acesse <strong>Segurança</strong>, selecione <strong>Log in com PayPal</strong> e remova esse parceiro.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do parceiro.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|DK", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e vá para a opção <strong>Log in com PayPal</strong> nas configurações do <strong>Perfil</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|EE", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        // Longer than the others: it gives two sets of steps in one paragraph. It has no extra
        // placeholder, still only the heading %s.
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|ES", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal, clique no ícone de engrenagem no canto superior direito, escolha <strong>Central de segurança</strong>, selecione <strong>Log in com PayPal</strong> e remova o vendedor. Se você ainda usa o site clássico, acesse <strong>Meu perfil</strong>, escolha <strong>Minhas configurações da conta</strong>, selecione <strong>Log in com PayPal</strong> e remova o vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|FI", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|GB", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o parceiro.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e, nas configurações do <strong>Perfil</strong>, vá para <strong>Log in com PayPal</strong> e remova esse parceiro.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do parceiro.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|GR", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|HR", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|HU", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|IE", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|IS", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|IT", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.it e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|LI", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|LT", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|LU", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|LV", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|MT", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|NL", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e vá para a opção <strong>Log in com PayPal</strong> nas configurações do <strong>Perfil</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|NO", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e vá para a opção <strong>Log in com PayPal</strong> nas configurações do <strong>Perfil</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|PL", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e vá para a opção <strong>Log in com PayPal</strong> nas configurações do <strong>Perfil</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|PT", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|RO", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        // Names a country-specific site in its text but keeps the same single %s as every other
        // entry of this id.
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|RU", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o parceiro.</p><p>Para cancelar o consentimento, acesse o site paypal.ru, clique no ícone de engrenagem no canto superior direito, escolha a guia <strong>Segurança</strong> e, na opção <strong>Log in com PayPal</strong>, remova esse parceiro.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do parceiro.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|SE", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse sua conta do PayPal e vá para a opção <strong>Log in com PayPal</strong> nas configurações do <strong>Perfil</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|SI", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|SK", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|SM", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|TR", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com.tr, clique no ícone de engrenagem no canto superior direito, escolha a guia <strong>Segurança</strong> e, na opção <strong>Log in com PayPal</strong>, remova esse parceiro.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|UA", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        // Has two paragraphs after the heading instead of three, but the same single %s as every
        // other text for this id.
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|US", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para a opção <strong>Log in com PayPal</strong> nas configurações do <strong>Perfil</strong> e remova esse vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|VA", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        variantMessages.put("REQUEST_OR_SEND_MONEY_LEGAL_DETAILS|ZA", "<h1><strong>%s</strong></h1><p>Qualquer detalhe relevante da transação será compartilhado com o vendedor.</p><p>Para cancelar o consentimento, acesse o site paypal.com e vá para <strong>Perfil</strong>, <strong>Segurança</strong>, encontre a opção <strong>Log in com PayPal</strong> e remova esse vendedor.</p><p>O PayPal não é responsável por nenhuma ação ou erro por parte do vendedor.</p>");
        // Error code texts follow. Keys are the codes exactly as a caller passes them;
        // getErrorMessage does no trimming or case change, so the string must match exactly.
        errorMessages.put("AMOUNT_MISMATCH", "O valor total dos produtos no carrinho não coincide com o valor da venda.");
        errorMessages.put("AUTHORIZATION_ALREADY_COMPLETED", "Esta autorização já foi concluída.");
        errorMessages.put("AUTHORIZATION_CANNOT_BE_VOIDED", "O estado da autorização não permite a anulação.");
        errorMessages.put("AUTHORIZATION_EXPIRED", "A autorização expirou.");
        errorMessages.put("AUTHORIZATION_ID_DOES_NOT_EXIST", "O ID de autorização solicitado não existe.");
        errorMessages.put("AUTHORIZATION_VOIDED", "A autorização foi anulada.");
        errorMessages.put("CANNOT_REAUTH_CHILD_AUTHORIZATION", "Só é possível reautorizar a autorização original, não uma nova autorização.");
        errorMessages.put("CANNOT_REAUTH_INSIDE_HONOR_PERIOD", "Nova autorização não permitida no período de cumprimento.");
        errorMessages.put("CAPTURE_AMOUNT_LIMIT_EXCEEDED", "O valor excede o limite permitido.");
        errorMessages.put("CARD_TOKEN_PAYER_MISMATCH", "Não é possível acessar as informações salvas do cartão.");
        errorMessages.put("CREDIT_CARD_CVV_CHECK_FAILED", "Informações do cartão inválidas. Corrija e envie novamente.");
        errorMessages.put("CREDIT_CARD_REFUSED", "Cartão recusado.");
        errorMessages.put("CURRENCY_MISMATCH", "A moeda de captura deve ser a mesma que a moeda da autorização.");
        errorMessages.put("CURRENCY_NOT_ALLOWED", "O PayPal não aceita esta moeda no momento.");
        // Several codes share the generic system error text. They remain separate keys, so one can
        // be reworded without affecting the rest.
        errorMessages.put("DATA_RETRIEVAL", "Erro do sistema. Tente novamente mais tarde.");
        errorMessages.put("DUPLICATE_REQUEST_ID", "Erro do sistema. Tente novamente mais tarde.");
        errorMessages.put("EXPIRED_CREDIT_CARD", "Cartão vencido");
        // Contains an escaped newline, so the text shows on two lines wherever line breaks are
        // honoured.
        errorMessages.put("EXPIRED_CREDIT_CARD_TOKEN", "As informações desse cartão foram apagadas.\nCadastre-o novamente.");
        errorMessages.put("FEATURE_UNSUPPORTED_FOR_PAYEE", "Não há suporte desse recurso para esse fornecedor.");
        errorMessages.put("FULL_REFUND_NOT_ALLOWED_AFTER_PARTIAL_REFUND", "Esta transação já foi parcialmente reembolsada.");
        errorMessages.put("IMMEDIATE_PAY_NOT_SUPPORTED", "Não há suporte do Pagamento imediato para a finalidade transmitida.");
        errorMessages.put("INSTRUMENT_DECLINED", "O meio de pagamento selecionado não foi aceito. Escolha outro meio de pagamento.");
        errorMessages.put("INSUFFICIENT_FUNDS", "Comprador não pode pagar - fundos insuficientes.");
        errorMessages.put("INTERNAL_SERVICE_ERROR", "Erro do sistema. Tente novamente mais tarde.");
        errorMessages.put("INVALID_ACCOUNT_NUMBER", "Esse número de conta não existe.");
        errorMessages.put("INVALID_ARGUMENT", "Transação recusada: argumento inválido");
        errorMessages.put("INVALID_CITY_STATE_ZIP", "Combinação de cidade/estado/cep inválida.");
        errorMessages.put("INVALID_FACILITATOR_CONFIGURATION", "A transação não pode ser processada porque a configuração de facilitador é inválida.");
        errorMessages.put("INVALID_PAYER_ID", "Erro do sistema (ID de pagador inválido). Tente novamente mais tarde.");
        errorMessages.put("INVALID_RESOURCE_ID", "Erro do sistema. Tente novamente mais tarde.");
        // PAYEE_ACCOUNT_INVALID and PAYEE_ACCOUNT_NO_CONFIRMED_EMAIL hold the same text, as do
        // LOCKED_OR_CLOSED and RESTRICTED for the payee below.
        errorMessages.put("PAYEE_ACCOUNT_INVALID", "A conta do fornecedor não possui um e-mail confirmado.");
        errorMessages.put("PAYEE_ACCOUNT_LOCKED_OR_CLOSED", "O fornecedor não pode receber pagamentos agora.");
        errorMessages.put("PAYEE_ACCOUNT_NO_CONFIRMED_EMAIL", "A conta do fornecedor não possui um e-mail confirmado.");
        errorMessages.put("PAYEE_ACCOUNT_RESTRICTED", "O fornecedor não pode receber pagamentos agora.");
        errorMessages.put("PAYER_ACCOUNT_LOCKED_OR_CLOSED", "Sua conta foi bloqueada ou fechada.");
        errorMessages.put("PAYER_ACCOUNT_RESTRICTED", "Sua conta está restrita.");
        errorMessages.put("PAYER_CANNOT_PAY", "Você não pode pagar esta transação com PayPal.");
        errorMessages.put("PAYER_EMPTY_BILLING_ADDRESS", "Endereço de cobrança obrigatório para transações com cartão sem PayPal.");
        errorMessages.put("PAYER_ID_MISSING_FOR_CARD_TOKEN", "Não é possível acessar as informações salvas do cartão.");
        errorMessages.put("PAYMENT_APPROVAL_EXPIRED", "A aprovação do pagamento venceu.");
        errorMessages.put("PAYMENT_EXPIRED", "O pagamento venceu.");
        errorMessages.put("PAYMENT_NOT_APPROVED_FOR_EXECUTION", "O pagador não aprovou o pagamento.");
        errorMessages.put("PAYMENT_REQUEST_ID_INVALID", "A solicitação do PayPal é inválida. Tente novamente mais tarde.");
        errorMessages.put("PAYMENT_STATE_INVALID", "Solicitação inválida devido ao status atual do pagamento.");
        errorMessages.put("PERMISSION_DENIED", "Sem permissão para a operação solicitada.");
        errorMessages.put("REFUND_EXCEEDED_TRANSACTION_AMOUNT", "O reembolso solicitado excede o valor da transação original.");
        errorMessages.put("REFUND_TIME_LIMIT_EXCEEDED", "Transação muito antiga para reembolso.");
        errorMessages.put("REQUIRED_SCOPE_MISSING", "Erro do sistema. Tente novamente mais tarde.");
        errorMessages.put("TOO_MANY_REAUTHORIZATIONS", "Nenhuma reautorização permitida para esta autorização.");
        errorMessages.put("TRANSACTION_ALREADY_REFUNDED", "Esta transação já foi reembolsada.");
        // Same text as CAPTURE_AMOUNT_LIMIT_EXCEEDED above. The two codes stay distinct keys.
        errorMessages.put("TRANSACTION_LIMIT_EXCEEDED", "O valor excede o limite permitido.");
        errorMessages.put("TRANSACTION_REFUSED", "A transação foi recusada.");
        errorMessages.put("TRANSACTION_REFUSED_BY_PAYPAL_RISK", "A transação foi recusada.");
        errorMessages.put("TRANSACTION_REFUSED_PAYEE_PREFERENCE", "As preferências de perfil do vendedor são configuradas para negar automaticamente determinadas transações.");
        errorMessages.put("UNKNOWN_ERROR", "Erro do sistema. Tente novamente mais tarde.");
        errorMessages.put("UNSUPPORTED_PAYEE_COUNTRY", "Não há suporte para o seu país.");
        errorMessages.put("VALIDATION_ERROR", "As informações de pagamento são inválidas. Corrija e envie novamente.");
        // Order-related codes. They sit next to the authorization codes only by placement, and the
        // map does not group them.
        errorMessages.put("ORDER_ALREADY_COMPLETED", "O pedido já foi anulado, venceu ou foi concluído.");
        errorMessages.put("MAXIMUM_ALLOWED_AUTHORIZATION_REACHED_FOR_ORDER", "Você atingiu o número máximo de autorizações para o pedido.");
        errorMessages.put("ORDER_VOIDED", "O pedido foi anulado.");
        errorMessages.put("ORDER_CANNOT_BE_VOIDED", "O status do pedido não permite anulação.");
        errorMessages.put("INVALID_EXPERIENCE_PROFILE_ID", "Erro do sistema. Tente novamente mais tarde.");
        errorMessages.put("UNAUTHORIZED_PAYMENT", "O vendedor não aceita pagamentos deste tipo.");
        errorMessages.put("DCC_UNSUPPORTED_CURRENCY_CC_TYPE", "Moeda sem suporte para o tipo de cartão.");
        errorMessages.put("DCC_CC_TYPE_NOT_SUPPORTED", "Tipo de cartão não suportado.");
        errorMessages.put("ADDRESS_ADDITION_ERROR", "Ocorreu um erro ao adicionar o endereço de entrega na conta do PayPal.");
        errorMessages.put("DUPLICATE_TRANSACTION", "Transação duplicada.");
        errorMessages.put("INVALID_SHIPPING_ADDRESS", "O endereço de entrega informado não é válido.");
        // Each suffixed code has its own entry. A suffixed code absent from this list does not
        // fall back to the plain PAYMENT_CREATION_ERROR text, because getErrorMessage does a
        // single exact lookup.
        errorMessages.put("PAYMENT_CREATION_ERROR", "Erro ao fazer este pagamento. Visite o site do PayPal para consultar sua conta.");
        errorMessages.put("PAYMENT_CREATION_ERROR_EXPIRED_PAYMENT_CARD", "Erro ao fazer este pagamento - seu cartão venceu. Visite o site do PayPal para consultar sua conta.");
        errorMessages.put("PAYMENT_CREATION_ERROR_INSTANT_PAYMENT_REQUIRED", "Erro ao fazer este pagamento - obrigatório confirmação instantânea, como com cartão de crédito. Visite o site do PayPal para consultar sua conta.");
        errorMessages.put("PAYMENT_CREATION_ERROR_NEED_CONFIRMED_CARD", "Erro ao fazer este pagamento - cartão precisa ser confirmado. Visite o site do PayPal para consultar sua conta.");
        errorMessages.put("PAYMENT_CREATION_ERROR_NEED_PHONE_NUMBER", "Erro ao fazer este pagamento - este aplicativo exige que a conta inclua um número de telefone. Visite o site do PayPal para consultar sua conta.");
        errorMessages.put("PAYMENT_CREATION_ERROR_NEED_VALID_FUNDING_INSTRUMENT", "Erro ao fazer este pagamento - meio de pagamento válido obrigatório, como bando ou cartão. Visite o site do PayPal para consultar sua conta.");
        errorMessages.put("PAYMENT_CREATION_ERROR_NEGATIVE_BALANCE", "Erro ao fazer este pagamento - seu saldo está negativo. Visite o site do PayPal para consultar sua conta.");
        errorMessages.put("PAYMENT_CREATION_ERROR_SENDING_LIMIT_REACHED", "Erro ao fazer este pagamento - você atingiu seu limite de envio. Visite o site do PayPal para consultar sua conta.");
        // AUTH_RC_OFAC_BLOCKED_IP and AUTH_RC_IP_COMPLIANCE_FAILURE share one text. The risk
        // failure on this line has its own.
        errorMessages.put("AUTH_RC_RISK_FAILURE", "Recusado por regra de risco.");
        errorMessages.put("AUTH_RC_OFAC_BLOCKED_IP", "Cliente não autorizado.");
        errorMessages.put("AUTH_RC_IP_COMPLIANCE_FAILURE", "Cliente não autorizado.");
        // Lower-case codes start here. They are matched case-sensitively, so passing INVALID_USER
        // would return null.
        errorMessages.put("invalid_user", "Nome de usuário/senha incorreto. Tente novamente.");
        errorMessages.put("locked_user", "Sua conta do PayPal foi temporariamente bloqueada. Tente novamente mais tarde ou acesse www.paypal.com para desbloquear sua conta do PayPal na hora.");
        errorMessages.put("max_attempts_exceeded", "Máximo de tentativas de acesso excedido. Tente novamente mais tarde.");
        // Several of these lower-case codes share two short texts. invalid_request and
        // unsupported_response_type give one, and unauthorized_client, access_denied and
        // invalid_scope give the other.
        errorMessages.put("invalid_request", "Ocorreu um erro.");
        errorMessages.put("unauthorized_client", "Solicitação não autorizada.");
        errorMessages.put("access_denied", "Solicitação não autorizada.");
        errorMessages.put("unsupported_response_type", "Ocorreu um erro.");
        errorMessages.put("invalid_scope", "Solicitação não autorizada.");
        errorMessages.put("server_error", "Erro do sistema. Tente novamente mais tarde.");
        errorMessages.put("temporarily_unavailable", "Erro do sistema. Tente novamente mais tarde.");
        // The longest lower-case entry. It points the user to the website rather than offering an
        // in-app retry.
        errorMessages.put("stepup_required", "Você não pode acessar sua conta no momento. Tente novamente mais tarde ou acesse www.paypal.com para solucionar questões de segurança relacionadas à sua conta do PayPal.");
        errorMessages.put("account_locked_generate_challenge_limit_exceeded", "Máximo de tentativas de acesso excedido. Tente novamente mais tarde ou entre em contato com o PayPal para obter ajuda.");
    }

    /**
     * Returns the language tag for this table set. It plays no part in choosing overrides, which
     * depend only on the variant passed to lookupMessage.
     */
    @Override
    public String getLocale() {
        // A fixed string with an underscore between language and country. Every instance returns
        // the same value.
        return "pt_BR";
    }

    /**
     * Resolves a text in two steps. It builds an override key from the id and the variant, and if
     * that key exists it returns the override; otherwise it returns the default for the id. If the
     * combined id is LOG_IN_TO_PAYPAL|GB the result is "Log in com PayPal", while a variant with
     * no entry, such as BR, gives "Acesso com PayPal". An id with neither entry gives null.
     */
    @Override
    public String lookupMessage(Enum message, String variant) {
        // The parameter is typed as a raw Enum for the interface. Passing any other enum type
        // throws ClassCastException here, before any map is read.
        MessageId messageId = (MessageId) message;
        // Builds the override key from the id, a fresh StringBuilder, the pipe separator and the
        // variant. The separator must match the one used in the variantMessages keys above, or no
        // override is ever found and every call falls back to the default.
        String variantId = MessageKeys.combine(
                messageId,
                new StringBuilder(),
                "|",
                variant
        );

        // A country-specific text, when present, takes precedence over the default one.
        return variantMessages.containsKey(variantId) ?
                variantMessages.get(variantId) : messages.get(messageId);
    }

    /**
     * A single exact lookup with no fallback. An unknown code, or null, gives null, because no
     * null key is put, so callers need their own default text.
     */
    @Override
    public String getErrorMessage(String errorCode) {
        // HashMap.get returns null for a missing key instead of throwing. A code that differs only
        // in case from a stored one counts as missing.
        return errorMessages.get(errorCode);
    }
}
