package com.ixlaro;

public final class R {

    public static final class array {
        public static int country_arrays = 2130903040;
        public static int fases = 2130903041;
        public static int letraCod = 2130903042;
        public static int local_arrays = 2130903043;
        public static int potencia1 = 2130903044;
        public static int pref_example_list_titles = 2130903045;
        public static int pref_example_list_values = 2130903046;
        public static int pref_sync_frequency_titles = 2130903047;
        public static int pref_sync_frequency_values = 2130903048;
        public static int rpmSinc1 = 2130903049;
        public static int rpmSinc2 = 2130903050;
        public static int secao_eletrodutos = 2130903051;
        public static int tensao1 = 2130903052;
        public static int tensao2 = 2130903053;
        public static int tipoPot1 = 2130903054;
        public static int tipoPot2 = 2130903055;
        public static int tipo_cabos_teste = 2130903056;
        public static int tipo_eletrodutos = 2130903057;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int gray = 2131099741;
        public static int green = 2131099742;
        public static int lightgray = 2131099745;
        public static int purple_200 = 2131100407;
        public static int purple_500 = 2131100408;
        public static int purple_700 = 2131100409;
        public static int red = 2131100410;
        public static int teal_200 = 2131100423;
        public static int teal_700 = 2131100424;
        public static int white = 2131100429;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_launcher = 2131230859;
        public static int ic_launcher_background = 2131230860;
        public static int ic_launcher_foreground = 2131230861;
        public static int icone = 2131230870;
        public static int logo = 2131230871;
        public static int logo_compressed = 2131230872;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_settings = 2131296320;
        public static int area = 2131296333;
        public static int areaUti = 2131296334;
        public static int comprimentoTexto = 2131296368;
        public static int correnteLabel = 2131296376;
        public static int correnteTexto = 2131296377;
        public static int dependencias = 2131296390;
        public static int deslizamentoLabel = 2131296396;
        public static int deslizamentoTexto = 2131296397;
        public static int diamCordas = 2131296399;
        public static int distanciaCombo = 2131296406;
        public static int distanciaLabel = 2131296407;
        public static int faseIndex = 2131296430;
        public static int fatorAgrupLabel = 2131296431;
        public static int fatorAgrupTexto = 2131296432;
        public static int fatorPotLabel = 2131296433;
        public static int fatorPotTexto = 2131296434;
        public static int fatorSoloLabel = 2131296435;
        public static int fatorSoloTexto = 2131296436;
        public static int fatorTempLabel = 2131296437;
        public static int fatorTempTexto = 2131296438;
        public static int fpComboBox = 2131296452;
        public static int fpLabel = 2131296453;
        public static int iAdmLabel = 2131296469;
        public static int iAdmTexto = 2131296470;
        public static int iCircLabel = 2131296471;
        public static int iCircTexto = 2131296472;
        public static int iPartidaLabel = 2131296473;
        public static int iPartidaTexto = 2131296474;
        public static int iProjLabel = 2131296475;
        public static int iProjTexto = 2131296476;
        public static int icalcLabel = 2131296477;
        public static int icalcTexto = 2131296478;
        public static int imageView1 = 2131296485;
        public static int letraCodIndex = 2131296501;
        public static int letraCodLabel = 2131296502;
        public static int maisButton = 2131296509;
        public static int maisButton2 = 2131296510;
        public static int menosButton = 2131296535;
        public static int menosButton2 = 2131296536;
        public static int metragemLabel = 2131296538;
        public static int modoAvancadoCheck = 2131296541;
        public static int modoInstalacaoComboBox = 2131296542;
        public static int numCircuitosCombo = 2131296588;
        public static int numCircuitosLabel = 2131296589;
        public static int numFasesTexto = 2131296590;
        public static int obs = 2131296591;
        public static int obsTeste = 2131296592;
        public static int pager = 2131296612;
        public static int perdaTensaoLabel = 2131296623;
        public static int perdaTensaoTexto = 2131296624;
        public static int perimetro = 2131296625;
        public static int potAparLabel = 2131296630;
        public static int potAparTexto = 2131296631;
        public static int potAtivaLabel = 2131296632;
        public static int potAtivaTexto = 2131296633;
        public static int potMinIlum = 2131296634;
        public static int potMinTom = 2131296635;
        public static int potenciaSpin = 2131296636;
        public static int potenciaTexto = 2131296637;
        public static int potenciaTipo = 2131296638;
        public static int qtde1 = 2131296642;
        public static int qtde2 = 2131296643;
        public static int qtde3 = 2131296644;
        public static int qtdeCordas = 2131296645;
        public static int qtdeMin = 2131296646;
        public static int rendimentoLabel = 2131296650;
        public static int rendimentoTexto = 2131296651;
        public static int resistividadeComboBox = 2131296653;
        public static int resistividadeLabel = 2131296654;
        public static int resultadoTeste = 2131296655;
        public static int rotacaoEixoLabel = 2131296661;
        public static int rotacaoEixoTexto = 2131296662;
        public static int rotacaoSincIndex = 2131296663;
        public static int secao1 = 2131296686;
        public static int secao2 = 2131296687;
        public static int secao3 = 2131296688;
        public static int secaoTexto = 2131296689;
        public static int section_label = 2131296690;
        public static int separador1 = 2131296694;
        public static int separador2 = 2131296695;
        public static int separador3 = 2131296696;
        public static int separador4 = 2131296697;
        public static int separador5 = 2131296698;
        public static int separadorNovo = 2131296699;
        public static int sistemaComboBox = 2131296705;
        public static int tamMM = 2131296747;
        public static int tamPol = 2131296748;
        public static int tempCaboComboBox = 2131296749;
        public static int tempCaboLabel = 2131296750;
        public static int temperaturaComboBox = 2131296751;
        public static int temperaturaLabel = 2131296752;
        public static int tensaoComboBox = 2131296753;
        public static int tensaoIndex = 2131296754;
        public static int textoObs = 2131296771;
        public static int tipoCaboComboBox = 2131296773;
        public static int tipoCaboTeste = 2131296774;
        public static int tipoEletroduto = 2131296775;
        public static int tipoProjetoComboBox = 2131296776;
        public static int torqueLabel = 2131296783;
        public static int torqueTexto = 2131296784;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_projeto__dimensionamento_cabos = 2131492893;
        public static int activity_projeto__eletrodutos_ui = 2131492894;
        public static int activity_projeto__iluminacao__ui = 2131492895;
        public static int activity_projeto__motores__ui = 2131492896;
        public static int activity_projeto__sobre__ui = 2131492897;
        public static int activity_projeto_cabos_dados = 2131492898;
        public static int activity_projeto_cabos_resultados = 2131492899;
        public static int activity_teste = 2131492900;
        public static int activity_teste_cabos_ui = 2131492901;
        public static int fragment_projeto__dimensionamento_cabos_dummy = 2131492918;
        public static int teste_execucao = 2131492980;

        private layout() {
        }
    }

    public static final class menu {
        public static int main = 2131623936;
        public static int projeto__dimensionamento_cabos = 2131623937;
        public static int projeto__eletrodutos = 2131623938;
        public static int projeto__iluminacao__ui = 2131623939;
        public static int projeto__motores__ui = 2131623940;
        public static int projeto__sobre__ui = 2131623941;
        public static int teste = 2131623942;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_settings = 2131820571;
        public static int app_name = 2131820573;
        public static int area_label = 2131820575;
        public static int button_cabos = 2131820582;
        public static int button_eletrodutos = 2131820583;
        public static int button_iluminacao = 2131820584;
        public static int button_motores = 2131820585;
        public static int button_sobre = 2131820586;
        public static int button_teste_cabos = 2131820587;
        public static int country_prompt = 2131820595;
        public static int hello_world = 2131820606;
        public static int local_label = 2131820612;
        public static int pref_default_display_name = 2131820722;
        public static int pref_description_social_recommendations = 2131820723;
        public static int pref_header_data_sync = 2131820724;
        public static int pref_header_general = 2131820725;
        public static int pref_header_notifications = 2131820726;
        public static int pref_ringtone_silent = 2131820727;
        public static int pref_title_add_friends_to_messages = 2131820728;
        public static int pref_title_display_name = 2131820729;
        public static int pref_title_new_message_notifications = 2131820730;
        public static int pref_title_ringtone = 2131820731;
        public static int pref_title_social_recommendations = 2131820732;
        public static int pref_title_sync_frequency = 2131820733;
        public static int pref_title_system_sync_settings = 2131820734;
        public static int pref_title_vibrate = 2131820735;
        public static int title_activity_projeto__cabos__ui = 2131820748;
        public static int title_activity_projeto__dimensionamento_cabos = 2131820749;
        public static int title_activity_projeto__eletrodutos_ui = 2131820750;
        public static int title_activity_projeto__iluminacao__ui = 2131820751;
        public static int title_activity_projeto__motores__ui = 2131820752;
        public static int title_activity_projeto__sobre__ui = 2131820753;
        public static int title_activity_teste = 2131820754;
        public static int title_activity_teste_cabos_ui = 2131820755;
        public static int title_section1 = 2131820756;
        public static int title_section2 = 2131820757;
        public static int voltar = 2131820758;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131886091;
        public static int AppTheme = 2131886092;
        public static int AppTheme2 = 2131886093;
        public static int MeuTema = 2131886396;
        public static int Teste = 2131886490;
        public static int Teste2 = 2131886491;
        public static int Theme_Ixlaro = 2131886714;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int pref_data_sync = 2132017154;
        public static int pref_general = 2132017155;
        public static int pref_headers = 2132017156;
        public static int pref_notification = 2132017157;

        private xml() {
        }
    }

    private R() {
    }
}
